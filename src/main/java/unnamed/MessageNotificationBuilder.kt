/*
 * Fills a notification builder for an incoming messenger message: title and text, a tap action
 * that opens the main activity with a deep link, an optional inline reply action, a timeout, a
 * timestamp and a messaging style that holds the message. The notification id comes from the
 * conversation id and is written into the shared IntRef, so the caller learns the id that the
 * reply intent also carries. That id must be set before the reply intent is built, which is why it
 * is the first step.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import de.talrato.profis.partner.plugin.craftsmen.common.notifications.MessagingService
import de.talrato.profis.partner.plugin.craftsmen.common.notifications.MessengerReplyBroadcastReceiver
import java.io.Serializable
import java.time.Duration
import kotlin.jvm.internal.Ref

class MessageNotificationBuilder(
    private val notificationId: Ref.IntRef,
    private val conversationId: String,
    private val title: String,
    private val message: String,
    private val context: MessagingService,
    private val messengerUrl: String,
    private val channelId: String,
    private val messageNotificationTimeout: Duration,
    private val dateTime: Long
) : (ReviewActions.StyleText) -> Unit {
    override fun invoke(notificationBuilder: ReviewActions.StyleText) {
        // Hashing the conversation id gives every message of one conversation the same id; two
        // conversations may still hash alike.
        notificationId.element = conversationId.hashCode()
        notificationBuilder.run {
            setTitle(title)
            setSubtitle(message)

            // Request code that differs between calls
            val requestCode = System.identityHashCode(System.currentTimeMillis() + 121314)

            // run yields the last expression, and putExtra returns the Intent, so
            // notificationIntent is the configured Intent itself.
            val notificationIntent = Intent().run {
                setClassName(context, "de.quarevio.askcharlie.MainActivity")
                // NEW_TASK together with CLEAR_TASK starts the activity in a fresh task and clears
                // any existing one.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("DEEP_LINK_URL", messengerUrl)
            }

            // FLAG_ONE_SHOT lets the tap intent fire only once, and FLAG_IMMUTABLE keeps its
            // extras as set here.
            val pendingIntent = PendingIntent.getActivity(
                context,
                requestCode,
                notificationIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
            setContentIntent(pendingIntent)
            // The reply action is added only when the builder reports reply support; otherwise the
            // notification offers just the tap action.
            if (isRepliesSupported()) {
                // Reply input keyed by "Antworten", with an empty extras Bundle and an empty set.
                val remoteInput = RemoteInputData(
                    "Antworten",
                    Bundle(),
                    HashSet<Any?>()
                )

                val remoteReplyIntent = Intent(context.applicationContext, MessengerReplyBroadcastReceiver::class.java).apply {
                    // The cast picks putExtra's Serializable overload, so the id is stored as a
                    // boxed Integer.
                    putExtra("NOTIFICATION_ID", notificationId.element as Serializable)
                    putExtra("CONVERSATION_ID", conversationId)
                }
                // The per-conversation request code with FLAG_UPDATE_CURRENT keeps one reply PendingIntent
                // per conversation, refreshed with the latest ids; FLAG_MUTABLE lets the system add the typed reply.
                val replyActionPendingIntent = PendingIntent.getBroadcast(
                    context.applicationContext,
                    notificationId.element,
                    remoteReplyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )

                // Builds the reply action around the broadcast intent and attaches the remote
                // input; generated replies are allowed.
                addAction(
                    ReviewActions.Action.Builder(replyActionPendingIntent)
                        .apply {
                            addRemoteInput(remoteInput)
                            setAllowGeneratedReplies(true)
                        }
                        .build()
                )
            }

            // One content object with channelId as its name and no icon, uri or key serves both as
            // the style's user and as the sender of the single message entry.
            val notificationContent = MessageTextBuilder().apply {
                this.name = this@MessageNotificationBuilder.channelId
                this.icon = null
                this.uri = null
                this.key = null
                this.isBot = false
                this.isImportant = false
            }

            // Auto-dismisses after the timeout in milliseconds, e.g. a five-minute Duration gives
            // 300000; dateTime is both the shown time and the message time.
            setTimeoutAfter(messageNotificationTimeout.toMillis())
            setWhen(dateTime)
            setStyle(
                ReviewActions.MessageBuilder(notificationContent)
                    .addMessage(
                        ReviewActions.MessageBuilder.MessageEntry(
                            message,
                            dateTime,
                            notificationContent
                        )
                    )
            )
        }
    }
}
