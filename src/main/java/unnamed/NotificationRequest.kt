package unnamed

import android.app.Notification
import android.content.Context

/**
 * What a debug notification shows (DashboardNotifier): [title] and [message], the builder settings of [configure],
 * and a tap that opens [url], as the sibling debug notifications' NotificationContentBuilder decorates its builder.
 */
class NotificationRequest(
    private val title: String,
    private val message: String,
    private val configure: ReviewActions.StyleText.() -> Unit,
    private val context: Context,
    private val url: String,
) : (ReviewActions.StyleText) -> Unit {
    override fun invoke(builder: ReviewActions.StyleText) {
        builder.setContentTitle(title)
        builder.setContentText(message)
        builder.configure()
        builder.contentIntent = NotificationHelper.createDeepLinkPendingIntent(context, url)
    }
}

/** The notification's small icon, kept in the raw fields as applyDefaults sets it. */
@Suppress("DEPRECATION")
var ReviewActions.StyleText.smallIcon: Int
    get() = notification.icon
    set(value) {
        notification.icon = value
    }

/** The notification of [request], built on the app's defaults ([buildNotification]). */
fun Context.notificationBuilder(request: NotificationRequest): Notification = buildNotification(request)
