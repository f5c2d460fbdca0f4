/*
 * Fills a notification builder for one conversation message: title and text, a tap intent that
 * opens the main activity with a deep link, a reply action where supported, a timeout, the
 * timestamp and a single-message messaging style. The notification id comes from the conversation
 * id and is stored in the shared reply counter, which the reply intent reads back.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import de.talrato.profis.partner.plugin.mover.common.notifications.MessagingService
import de.talrato.profis.partner.plugin.mover.common.notifications.MessengerReplyBroadcastReceiver
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import unnamed.NotificationSupport.MessagingStyle
import unnamed.NotificationSupport.NotificationAction
import unnamed.NotificationSupport.NotificationBuilder

internal class NotificationBuilderAction(
    val replyCounter: Ref.IntRef,
    val conversationId: String,
    val title: String,
    val text: String,
    val messagingService: MessagingService,
    val deepLinkUrl: String,
    val sender: String,
    val timeoutMillis: Duration,
    val timestamp: Long,
) : (NotificationBuilder) -> Unit {

    override fun invoke(builder: NotificationBuilder) {
        // String hashes are stable, so one conversation always maps to one id, while distinct
        // conversations can still collide.
        val notificationId = conversationId.hashCode()
        replyCounter.element = notificationId
        builder.setContentTitle(title)
        builder.setContentText(text)

        // Opens the main activity with the deep link URL
        val requestCode = System.identityHashCode(System.currentTimeMillis() + 121314)
        val intent = Intent()
        intent.setClassName(messagingService, "de.quarevio.askcharlie.MainActivity")
        // NEW_TASK is required when starting an activity from a service context, and CLEAR_TASK
        // clears the existing task first.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("DEEP_LINK_URL", deepLinkUrl)
        // The tap intent fires at most once, and its extras cannot be altered.
        builder.contentIntent = PendingIntent.getActivity(
            messagingService,
            requestCode,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val id = replyCounter.element
        // Without reply support, no reply action is added.
        if (NotificationReplies.isRepliesSupported()) {
            val replyInput = ReplyInput("Antworten", Bundle(), HashSet<String>())
            // The receiver gets the notification and conversation ids as extras.
            val replyIntent = Intent(messagingService.applicationContext, MessengerReplyBroadcastReceiver::class.java)
            replyIntent.putExtra("NOTIFICATION_ID", id)
            replyIntent.putExtra("CONVERSATION_ID", conversationId)
            // One request code per notification, so each reply keeps its own conversation extras
            val replyPendingIntent = PendingIntent.getBroadcast(
                messagingService.applicationContext,
                id,
                replyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            val actionBuilder = NotificationAction.Builder(replyPendingIntent)
            actionBuilder.addRemoteInput(replyInput)
            actionBuilder.allowGeneratedReplies = true
            builder.addAction(actionBuilder.build())
        }

        val person = Person().apply {
            name = sender
            icon = null
            uri = null
            key = null
            isBot = false
            isImportant = false
        }
        // Whole milliseconds drop any fraction, so 1.5 ms becomes 1.
        builder.timeoutAfter = timeoutMillis.inWholeMilliseconds
        builder.notification.`when` = timestamp
        // The one message reuses the sender person and the notification's timestamp.
        builder.setStyle(
            MessagingStyle(person).also { style ->
                style.addMessage(MessagingStyle.Message(text, timestamp, person))
            }
        )
    }
}
