/*
 * Builds and posts one notification with a custom layout for the title and text, the default
 * sound, auto-cancel, and a tap action that launches the given intent. The app_name string serves
 * as channel id, channel name and description. On Oreo and later the channel is created on every
 * call, just before notify. Posting again with the same id replaces the earlier notification.
 */
package vip.kosar.android

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

class NotificationHelper {
    companion object {
        fun notifyNotif(
            id: Int,
            context: Context,
            title: String,
            text: String,
            intent: Intent
        ) {
            // The channel id is the app name itself, so a different app_name value produces a
            // different channel.
            val channelId: String = context.getString(R.string.app_name)
            // Request code 0 means intents that differ only in extras share one PendingIntent.
            // FLAG_UPDATE_CURRENT replaces its extras with the newest intent's, so older
            // notifications open with the latest extras.
            val contentIntent = PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val mNotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val mBuilder = NotificationCompat.Builder(context, channelId)

            //custom UI
            val contentView = RemoteViews(context.packageName, R.layout.custom_ui_notification)
            // The custom view shows the same title and text that are also set as the builder's
            // standard content.
            contentView.setTextViewText(R.id.notifTitle, title)
            contentView.setTextViewText(R.id.notifDetail, text)

            mBuilder.setContentTitle(title)
                .setSmallIcon(R.mipmap.ic_launcher_foreground)
                .setContentIntent(contentIntent)
                .setContentText(text)

            //push custom UI
            mBuilder.setContent(contentView)

            //default sound
            mBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)


            //Oreo notification need channel and Importance
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH //set high importance
                val mChannel = NotificationChannel(
                    channelId,
                    context.getString(R.string.app_name),
                    importance
                )
                mChannel.description = context.getString(R.string.app_name)
                // Creating a channel whose id already exists changes nothing except its name and
                // description, so the importance chosen on the first call stays.
                mNotificationManager.createNotificationChannel(mChannel)
            } else {
                // Before Oreo priority and color live on the builder; on Oreo and later the
                // channel's importance takes their place.
                mBuilder.setContentTitle(title).priority = Notification.PRIORITY_HIGH
                mBuilder.color = ContextCompat.getColor(context, android.R.color.transparent)
            }
            // Tapping the notification also dismisses it.
            mBuilder.setAutoCancel(true)
            // If a notification with this id is still shown, it is updated in place rather than
            // added.
            mNotificationManager.notify(id, mBuilder.build())
        }
    }
}
