/*
 * Tests MainActivity's screens by calling its WebView client and back handling directly and by
 * flipping the shadowed network between online and none. A retry is a click on the btnTry button
 * inside whichever status fragment sits in a container, so it only works while that fragment is
 * there. The recreate test checks that retry still works on fragments the system restored.
 */
package vip.kosar.android

import android.content.Context
import android.net.ConnectivityManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button

import androidx.fragment.app.Fragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val connectivity =
        RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Built but not created; each test decides the network state before calling setup.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    /**
     * Getters, not stored values, so after recreate they reach the new activity and its new
     * WebView.
     */
    private val activity get() = controller.get()
    private val webView get() = activity.findViewById<WebView>(R.id.webview)

    private fun fragmentIn(container: Int): Fragment? =
        activity.supportFragmentManager.findFragmentById(container)

    /**
     * Fails with a null error if the container is empty.
     */
    private fun tryAgain(container: Int) =
        fragmentIn(container)!!.requireView().findViewById<Button>(R.id.btnTry).performClick()

    @Test
    fun loadsTheMainAddressWithLoadingAndErrorScreens() {
        controller.setup()
        // The first load has no current URL, so it falls back to the main address.
        assertEquals(App.MAIN_ADDRESS, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)

        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, App.MAIN_ADDRESS, null)
        assertTrue(fragmentIn(R.id.frmContainerLoading) is DialogLoading)
        @Suppress("DEPRECATION")
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", App.MAIN_ADDRESS)
        // Finishing after an error removes the loading dialog but leaves the error screen.
        client.onPageFinished(webView, App.MAIN_ADDRESS)
        assertNull(fragmentIn(R.id.frmContainerLoading))
        assertTrue(fragmentIn(R.id.frmContainerError) is FragmentError)

        // Offline by now: the retry takes the error away and shows the no-network screen.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        tryAgain(R.id.frmContainerError)
        assertNull(fragmentIn(R.id.frmContainerError))
        assertTrue(fragmentIn(R.id.frmContainerNoNet) is FragmentNoInternet)
    }

    @Test
    fun offlineShowsNoInternetUntilARetryFindsTheNetwork() {
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        controller.setup()
        // Offline, nothing is loaded at all.
        assertNull(shadowOf(webView).lastLoadedUrl)

        // Still offline: onTry removes the screen and load puts a new one back.
        tryAgain(R.id.frmContainerNoNet)
        assertTrue(fragmentIn(R.id.frmContainerNoNet) is FragmentNoInternet)
        assertNull(shadowOf(webView).lastLoadedUrl)

        shadowOf(connectivity).setActiveNetworkInfo(online)
        tryAgain(R.id.frmContainerNoNet)
        assertNull(fragmentIn(R.id.frmContainerNoNet))
        assertEquals(App.MAIN_ADDRESS, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun retryWorksOnScreensTheSystemRecreated() {
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        controller.setup()
        shadowOf(connectivity).setActiveNetworkInfo(online)
        // Recreate restores the no-network fragment from saved state, and the new activity's own
        // load finds the network this time.
        controller.recreate()
        tryAgain(R.id.frmContainerNoNet)
        assertNull(fragmentIn(R.id.frmContainerNoNet))

        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, null, App.MAIN_ADDRESS)
        controller.recreate()
        tryAgain(R.id.frmContainerError)
        assertNull(fragmentIn(R.id.frmContainerError))
    }

    @Suppress("DEPRECATION")
    @Test
    fun backGoesBackInThePageThenExitsOnASecondBackWithinTheInterval() {
        controller.setup()
        shadowOf(webView).setCanGoBack(true)
        activity.onBackPressed()
        assertEquals(1, shadowOf(webView).goBackInvocations)

        shadowOf(webView).setCanGoBack(false)
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.backExit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // Waiting exactly the interval is not less than it, so the next back shows the toast again
        // and restarts the count; the back right after that exits.
        ShadowLooper.idleMainLooper(App.EXIT_INTERVAL, TimeUnit.MILLISECONDS)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
