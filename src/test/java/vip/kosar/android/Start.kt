/*
 * Walks the app screen by screen from the launcher intent: each activity is set up, its text,
 * WebView URL and fragments are printed, and the splash time is let pass before the next started
 * activity is taken. The loop ends with the first screen that starts nothing.
 */
package vip.kosar.android

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.TimeUnit

/**
 * Starts the app as a phone's launcher does, with Robolectric as the host, and prints what each
 * screen shows. Not part of the test run: `mvn -B test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class])
class Start {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            // The class comes from the intent's component name, so any activity the chain reaches
            // can be built.
            val screen = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            println("== ${screen.simpleName}")
            show(activity.window.decorView)
            (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.let { fragments ->
                println("fragments: " + fragments.joinToString {
                    "${it.javaClass.simpleName} in ${app.resources.getResourceEntryName(it.id)}"
                }.ifEmpty { "none" })
            }
            // Idling App.SPLASH_TIME lets a delayed start like the splash's fire before
            // nextStartedActivity is read.
            ShadowLooper.idleMainLooper(App.SPLASH_TIME, TimeUnit.MILLISECONDS)
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun show(view: View) {
        // WebView is tested first because it is itself a ViewGroup and would otherwise be walked
        // instead of printed; buttons, being TextViews, print as text.
        when (view) {
            is WebView -> println("webview: ${shadowOf(view).lastLoadedUrl}")
            is TextView -> println("text: ${view.text}")
            is ViewGroup -> for (i in 0 until view.childCount) show(view.getChildAt(i))
        }
    }
}
