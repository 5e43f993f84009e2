/*
 * Sets up the process once at start. It installs multidex, keeps the application context and the
 * app font in companion fields, and makes that font the monospace typeface. Only when a network is
 * connected and Google Play services is available does it start Firebase. Firebase setup tags
 * analytics with the device's ANDROID_ID, stores the messaging token in shared preferences and
 * subscribes to the "general" topic. Other classes read the companion fields, so those fields are
 * valid only after onCreate has run.
 */
package vip.kosar.android

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.provider.Settings
import android.util.Log

import androidx.multidex.MultiDex

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging

class App : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can load.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext

        typeFaceRegular= Typeface.createFromAsset(assets, "vazir.ttf")
        // Must come after typeFaceRegular is assigned, because replaceFont reads that lateinit
        // field.
        replaceFont()


        val android_id: String =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        val cs: ConnectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Connectivity is checked only here, so if the device is offline at startup, Firebase
        // setup is skipped until the process starts again.
        val nf = cs.activeNetworkInfo

        if (nf != null && nf.isConnected) {
            if (isGooglePlayServicesAvailable()) {

                // Any exception from Firebase setup is printed and swallowed so the app still
                // starts.
                try {
                    FirebaseApp.initializeApp(applicationContext)
                    FirebaseAnalytics.getInstance(this).run {
                        setUserId(android_id)
                    }
                    FirebaseMessaging.getInstance().isAutoInitEnabled = true
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            // On failure nothing is stored, and any token saved earlier stays in
                            // preferences.
                            Log.e("test",task.exception!!.message!!)
                            return@addOnCompleteListener
                        }

                        val token = task.result!!
                        // Stored under the key "token", replacing any earlier value.
                        SharedPreferencesHelper(applicationContext).sharedPreferencesSave("token",token)
                        Log.e("test",token)
                    }

                    FirebaseMessaging.getInstance().subscribeToTopic("general").addOnSuccessListener {}

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun isGooglePlayServicesAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        // Any result other than SUCCESS, such as a missing or outdated service, counts as
        // unavailable.
        return googleApiAvailability.isGooglePlayServicesAvailable(applicationContext) == ConnectionResult.SUCCESS
    }

    // Swaps the system monospace typeface for the app font via reflection
    private fun replaceFont() {
        // The null receiver sets the static field, so every later read of Typeface.MONOSPACE in
        // this process returns the app font.
        val field = Typeface::class.java.getDeclaredField("MONOSPACE")
        field.isAccessible = true
        field[null] = typeFaceRegular
    }

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context

        var MAIN_ADDRESS = "https://app-backend.example/Customer/"

        lateinit var typeFaceRegular: Typeface

        const val CURRENT_VERSION = 132

        /**
         * In milliseconds.
         */
        const val EXIT_INTERVAL = 1500L

        /**
         * Delay in milliseconds before ActivitySplash opens MainActivity.
         */
        const val SPLASH_TIME = 3000L
    }
}
