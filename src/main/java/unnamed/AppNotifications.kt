package unnamed

import android.app.Notification
import android.content.Context

/** Posting the debug notifications (DashboardNotifier), as their sibling debug actions post theirs. */
object AppNotifications {
    fun post(notification: Notification, context: Context, notificationId: Int) =
        NotificationHelper.showForegroundNotification(notification, context, notificationId)

    /** The notification id for a content hash: the hash itself, so the same content keeps one id. */
    fun idFor(hash: Int): Int = hash
}
