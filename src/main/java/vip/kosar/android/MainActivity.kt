/*
 * Shows the site in a WebView and lays status screens over it, each in its own container: loading
 * while a page loads, an error when the main frame fails, and no network when load finds no
 * connection. The WebView client drives the first two, and onTry and onCancel are called back by
 * the screens. Every show or remove commits at once, so a lookup right after already sees the
 * change.
 */
package vip.kosar.android

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

class MainActivity : AppCompatActivity(), DialogLoading.Interaction, FragmentError.Interaction,
    FragmentNoInternet.Interaction {

    private lateinit var webView: WebView

    // Far enough back that the first back only shows the toast, whatever the clock reads.
    private var backPressedTime = -App.EXIT_INTERVAL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        webView = findViewById(R.id.webview)
        webView.settings.javaScriptEnabled = true
        // A client of its own keeps every link inside the WebView.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // Each page start replaces whatever sits in the loading container with a new
                // dialog.
                showFragment(R.id.frmContainerLoading, DialogLoading.newInstance(this@MainActivity))
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Only the loading dialog goes; an error screen shown during the load stays up.
                removeFragment(R.id.frmContainerLoading)
            }

            // Called for the main frame only.
            @Deprecated("Deprecated in Java")
            override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                showFragment(R.id.frmContainerError, FragmentError.newInstance(this@MainActivity))
            }
        }

        load()
    }

    private fun load() {
        val nf = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        if (nf != null && nf.isConnected) {
            // The WebView has no URL on the first load, so the main address is used; on a retry
            // the current page is loaded again.
            webView.loadUrl(webView.url ?: App.MAIN_ADDRESS)
        } else {
            showFragment(R.id.frmContainerNoNet, FragmentNoInternet.newInstance(this))
        }
    }

    /**
     * Both status screens are cleared before load, which shows the no-network screen again if the
     * device is still offline.
     */
    override fun onTry() {
        removeFragment(R.id.frmContainerError)
        removeFragment(R.id.frmContainerNoNet)
        load()
    }

    override fun onCancel() {
        removeFragment(R.id.frmContainerLoading)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        when {
            webView.canGoBack() -> webView.goBack()
            // Strictly less than: with an interval of 2000 ms, a back at 10000 then one at 11999
            // exits, but one at 12000 only shows the toast again and restarts the count.
            SystemClock.elapsedRealtime() - backPressedTime < App.EXIT_INTERVAL -> finish()
            else -> {
                backPressedTime = SystemClock.elapsedRealtime()
                Toast.makeText(this, R.string.backExit, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showFragment(container: Int, fragment: Fragment) {
        // Replace keeps at most one fragment per container, and committing now, even after state
        // is saved, lets late WebView callbacks still change the screen.
        supportFragmentManager.beginTransaction().replace(container, fragment).commitNowAllowingStateLoss()
    }

    private fun removeFragment(container: Int) {
        // An empty container makes this a no-op.
        val fragment = supportFragmentManager.findFragmentById(container) ?: return
        supportFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
    }
}
