/*
 * Fills a notification builder with a title, a body and a tap action that opens an activity
 * carrying the deep link URL as an extra, then shows the body as the single message of a
 * conversation style. The class is itself the function that receives the builder, so all setup
 * runs when it is invoked. The same timestamp sets both the notification's when and the message
 * time.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import de.talrato.profis.partner.plugin.events.common.notifications.MessagingService
import java.time.Duration

class DeepLinkNotificationAction(
    private val title: String,
    private val body: String,
    private val context: MessagingService,
    private val url: String,
    private val channelId: String,
    private val timeout: Duration,
    private val timestampMillis: Long
) : (NotificationBuilder.StyleText) -> Unit {
  override fun invoke(notificationBuilder: NotificationBuilder.StyleText) {
    notificationBuilder.setTitle(title)
    notificationBuilder.setBody(body)

    val requestCode = System.identityHashCode(System.currentTimeMillis() + 121314)
    val intent = Intent()
    intent.setClassName(context, "de.quarevio.askcharlie.MainActivity")
    // NEW_TASK is needed to start an activity from a context that is not an activity; CLEAR_TASK
    // starts it fresh instead of on top of an existing task.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    intent.putExtra("DEEP_LINK_URL", url)
    notificationBuilder.contentIntent = PendingIntent.getActivity(
        context,
        requestCode,
        intent,
        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
    )

    val sender = MessageSender()
    sender.channelId = channelId
    sender.largeIcon = null
    sender.largeIconUri = null
    sender.largeIconKey = null
    sender.useChronometer = false
    sender.showWhen = false

    // timeoutAfter takes milliseconds, so the Duration is converted here.
    notificationBuilder.timeoutAfter = timeout.toMillis()
    notificationBuilder.notification.`when` = timestampMillis

    val style = NotificationBuilder.ConversationStyle(sender)
    style.addMessage(NotificationBuilder.ConversationStyle.Message(body, timestampMillis, sender))
    notificationBuilder.setStyle(style)
  }
}
