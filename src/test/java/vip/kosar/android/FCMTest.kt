/*
 * Drives the FCM service directly with hand-built messages and checks what NotificationManager
 * receives. A notification message is posted under id 1 on a channel named after the app, and
 * tapping it goes through ActivityBackFromWeb, which opens MainActivity in a fresh task and
 * finishes; a message with data only posts nothing.
 */
package vip.kosar.android

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.firebase.messaging.RemoteMessage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FCMTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Every message comes from the general topic; the extras become its payload, and
     * onMessageReceived is called on a freshly created service rather than through a delivered
     * intent.
     */
    private fun receive(vararg extras: Pair<String, String>) {
        val bundle = Bundle().apply { putString("from", "/topics/general") }
        extras.forEach { bundle.putString(it.first, it.second) }
        Robolectric.buildService(FCM::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
    }

    @Test
    fun pushNotificationOpensMainActivityThroughActivityBackFromWeb() {
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // The manifest must route the messaging event to FCM and to no other service.
        assertEquals(FCM::class.java.name, app.packageManager.queryIntentServices(event, 0).single().serviceInfo.name)

        // The gcm.n. keys are the notification fields RemoteMessage reads, with gcm.n.e set to 1
        // marking the message as a notification.
        receive("gcm.n.e" to "1", "gcm.n.title" to "Title", "gcm.n.body" to "Body")

        val notification = shadowOf(notifications).getNotification(1)
        assertEquals(app.getString(R.string.app_name), notification.channelId)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(ActivityBackFromWeb::class.java.name, tap.component!!.className)

        val back = Robolectric.buildActivity(ActivityBackFromWeb::class.java, tap).setup().get()
        val main = shadowOf(back).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main.flags)
        assertTrue(back.isFinishing)
    }

    @Test
    fun notificationWithoutATitleIsStillShown() {
        // Without a title the body still lands in the notification's text.
        receive("gcm.n.e" to "1", "gcm.n.body" to "Body")

        assertEquals("Body", shadowOf(notifications).getNotification(1).extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun dataOnlyMessagePostsNoNotification() {
        receive("key" to "value")

        assertNull(shadowOf(notifications).getNotification(1))
    }
}
