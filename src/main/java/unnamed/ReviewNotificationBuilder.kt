/*
 * Fills a notification builder with the review title and body, a style from the action provider,
 * and a content intent built from the messaging service and channel ID.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.common.notifications.MessagingService
import unnamed.NotificationBuilder.StyleText

internal class ReviewNotificationBuilder(
    private val title: String,
    private val body: String,
    private val actionProvider: LaunchNotificationActionProvider,
    private val messagingService: MessagingService,
    private val channelId: String,
) : (StyleText) -> Unit {
    override fun invoke(
        builder: StyleText,
    ) {
        builder.setContentTitle(title)
        builder.setContentText(body)
        // The provider is called again on each invocation.
        builder.setStyle(actionProvider.invoke())
        builder.contentIntent = NotificationHelper.createContentIntent(
            messagingService,
            this.channelId,
        )
    }
}
