/*
 * Sends the user back to MainActivity as the only activity in a new task and closes itself at
 * once. Notifications posted from FCM open this activity through their tap intent.
 */
package vip.kosar.android

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class ActivityBackFromWeb : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        backToMain()
    }


    private fun backToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK needs NEW_TASK alongside it, and together they remove every activity already
        // in the task before MainActivity starts.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
