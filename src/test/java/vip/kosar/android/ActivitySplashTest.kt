/*
 * Checks that the launcher opens the splash screen, that it shows the version text and an animated
 * logo, and that it opens MainActivity and finishes exactly when App.SPLASH_TIME has passed, not a
 * millisecond sooner.
 */
package vip.kosar.android

import android.widget.ImageView
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ActivitySplashTest {

    @Test
    fun launcherShowsTheVersionAndOpensMainActivityAfterTheSplashTime() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(ActivitySplash::class.java.name, launch.component!!.className)

        // Only created: a shown splash draws frames, which move Robolectric's clock on.
        val splash = Robolectric.buildActivity(ActivitySplash::class.java, launch).create().get()
        assertEquals(" Version: 1.2.3 - 241121", splash.findViewById<TextView>(R.id.appVersion).text.toString())
        // A non-null animation means one was set on the logo during create.
        assertNotNull(splash.findViewById<ImageView>(R.id.imgLogo).animation)

        // One millisecond short of the splash time nothing has started; the next millisecond
        // brings the switch, pinning the delay to exactly App.SPLASH_TIME.
        ShadowLooper.idleMainLooper(App.SPLASH_TIME - 1, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)

        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
