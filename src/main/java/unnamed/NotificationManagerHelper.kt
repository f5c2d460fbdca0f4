/*
 * Wraps the notification services of one context. Posting, cancelling, channel creation and the
 * enabled check go through AndroidX NotificationManagerCompat, which also handles older Android
 * versions; Api26 creates a channel directly on the platform manager.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** AndroidX NotificationManagerCompat in the form the code builds it: from a context. */
class NotificationManagerHelper(context: Context) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val compat = NotificationManagerCompat.from(context)

    /**
     * Lint's notification-permission check is silenced here, so the caller must make sure the app
     * may post notifications.
     */
    @Suppress("MissingPermission")
    fun notify(id: Int, notification: Notification) = compat.notify(id, notification)

    fun cancel(id: Int) = compat.cancel(id)

    fun createNotificationChannel(channel: NotificationChannel) = compat.createNotificationChannel(channel)

    fun areNotificationsEnabled(): Boolean = compat.areNotificationsEnabled()

    /** The channel call of API 26, on the platform manager. */
    object Api26 {
        // NotificationChannel exists only from API 26, so callers must check the SDK level before
        // calling this.
        fun createNotificationChannel(notificationManager: NotificationManager, channel: NotificationChannel) =
            notificationManager.createNotificationChannel(channel)
    }
}
