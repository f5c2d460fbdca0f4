package unnamed

import android.content.Context

/**
 * Decorates a notification (Context.buildNotification's block, NewMessageNotificationAction): an inbox
 * style configured by [configureStyle], and a tap that opens [url] (as buildNotificationWithContent's
 * content intent).
 */
class NotificationContentBuilder(
    private val configureStyle: (ReviewActions.InboxStyle) -> Unit,
    private val context: Context,
    private val url: String,
) : (ReviewActions.StyleText) -> Unit {
    override fun invoke(builder: ReviewActions.StyleText) {
        builder.setStyle(ReviewActions.InboxStyle().also(configureStyle))
        builder.contentIntent = didSelectImage.createUrlIntent(context, url)
    }
}
