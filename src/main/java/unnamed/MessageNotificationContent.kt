package unnamed

import android.content.Context

/**
 * Fills a new-message notification: title and body, the conversation style that [messageBuilder]
 * builds, and a tap that opens [url].
 */
internal class MessageNotificationContent(
    private val title: String,
    private val body: String,
    private val messageBuilder: () -> NotificationBuilder.MessageBuilder,
    private val context: Context,
    private val url: String,
) : (ReviewActions.StyleText) -> Unit {
    override fun invoke(notification: ReviewActions.StyleText) {
        notification.setContentTitle(title)
        notification.setContentText(body)
        notification.setStyle(messageBuilder())
        notification.contentIntent = didSelectImage.createUrlIntent(context, url)
    }
}
