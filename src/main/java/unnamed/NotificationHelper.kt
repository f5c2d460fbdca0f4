package unnamed

import android.app.PendingIntent
import android.content.Context

/** MessagingService2's notification helpers, called with the context as an argument. */
object NotificationHelper {
    fun areNotificationsAllowed(context: Context): Boolean =
        with(MessagingService2.NotificationHelper) { context.areNotificationsAllowed() }

    fun createDeepLinkPendingIntent(context: Context, url: String): PendingIntent =
        with(MessagingService2.NotificationHelper) { context.createDeepLinkPendingIntent(url) }

    /** A tap on the notification opens [url] through the main activity's deep-link handling. */
    fun createContentIntent(context: Context, url: String): PendingIntent = createDeepLinkPendingIntent(context, url)

    fun showForegroundNotification(notification: android.app.Notification, context: Context, notificationId: Int) =
        with(MessagingService2.NotificationHelper) { notification.showForegroundNotification(context, notificationId) }
}
