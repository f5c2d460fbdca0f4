package unnamed

import android.app.Notification
import android.content.Context

/** Posts [notification] under [notificationId], as the messaging service's own pushes are. */
fun showForegroundNotification(notification: Notification, context: Context, notificationId: Int) =
    with(MessagingService2) { notification.showForegroundNotification(context, notificationId) }
