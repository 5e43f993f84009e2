/*
 * Shows the splash screen: forces light mode, shows the installed version name, blinks the logo,
 * then opens MainActivity and finishes after App.SPLASH_TIME. The delayed launch goes through a
 * handler on the main looper. onDestroy clears that handler's pending callbacks, so leaving early
 * never starts MainActivity.
 */
package vip.kosar.android

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

class ActivitySplash : AppCompatActivity() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The mode is the app-wide default, so activities opened later also stay in light mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        setContentView(R.layout.activity_splash)

        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val version = packageInfo.versionName
            findViewById<TextView>(R.id.appVersion).text =
                " Version: $version"
        } catch (e: PackageManager.NameNotFoundException) {
            // If the lookup fails, the version label keeps whatever text the layout gives it.
            e.printStackTrace()
        }

        // Fades from opaque to transparent in 200 ms. repeatCount 3 means four runs in all, about
        // 800 ms, and each run restarts at full opacity.
        val animation: Animation = AlphaAnimation(1.0f, 0.0f)
        animation.run {
            duration = 200
            interpolator = LinearInterpolator()
            repeatCount = 3
            repeatMode = Animation.RESTART
        }
        findViewById<ImageView>(R.id.imgLogo).startAnimation(animation)

        // Posted on the main looper; onDestroy cancels it if the user leaves the splash early.
        handler.postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, App.SPLASH_TIME)
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed launch.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
