/*
 * Firebase messaging service that logs new tokens and incoming messages. For any message with a
 * notification part, it posts a local notification that opens ActivityBackFromWeb, which then
 * restarts MainActivity in a new task. Messages with only data are logged but show nothing.
 */
package vip.kosar.android

import android.content.Intent
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FCM : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        // The refreshed token is only logged; the token saved to preferences is the one App
        // fetches at startup.
        Log.e("test", token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e("test", "from:" + remoteMessage.from!!)
        val intent = Intent(applicationContext, ActivityBackFromWeb::class.java)
        // The data payload is logged and plays no part in the notification.
        if (remoteMessage.data.isNotEmpty()) {
            Log.e("test", "Message data payload: " + remoteMessage.data)
        }
        if (remoteMessage.notification != null) {
            // Every notification uses id 1, so a newer message replaces the previous one. A missing
            // title or body shows as empty.
            NotificationHelper.notifyNotif(
                1,
                applicationContext,
                remoteMessage.notification!!.title.orEmpty(),
                remoteMessage.notification!!.body.orEmpty(),
                intent
            )
        }
        if (remoteMessage.notification != null) {
            Log.e("test", "Message Notification Body: " + remoteMessage.notification!!.title)
        }
    }
}
