/*
 * Tests App startup under Robolectric, with Play services reported as available by the shadow on
 * the class. Online, the regular typeface is the platform monospace one and Firebase starts from
 * the app's resource IDs; offline, no Firebase app is started at all.
 */
package vip.kosar.android

import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Looper
import android.preference.PreferenceManager

import com.google.firebase.FirebaseApp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class])
class AppTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun onlineStartLoadsTheFontAndStartsFirebaseUntilTheTokenRequestFails() {
        assertSame(App.typeFaceRegular, Typeface.MONOSPACE)

        val options = FirebaseApp.getInstance().options
        assertEquals(app.getString(R.string.google_app_id), options.applicationId)
        assertEquals(app.getString(R.string.project_id), options.projectId)

        // With no Play services behind it, the token request fails on Firebase's threads and App logs it.
        val deadline = System.nanoTime() + 30_000_000_000
        // Polls for up to 30 seconds, idling the main looper each round so work posted back to it
        // runs, and stops at the first log under the tag.
        while (ShadowLog.getLogsForTag("test").isEmpty() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertFalse(ShadowLog.getLogsForTag("test").isEmpty())
        // A failed request leaves no token saved.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("token"))
    }

    @Test
    fun offlineStartLeavesFirebaseAlone() {
        // Clearing the instance the startup already made lets the second onCreate show whether it
        // starts Firebase again.
        FirebaseApp.clearInstancesForTest()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)

        app.onCreate()

        assertTrue(FirebaseApp.getApps(app).isEmpty())
    }
}
