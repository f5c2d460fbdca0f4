package unnamed

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/** AndroidX NotificationCompat under the names the mover's chat notification gives it. */
object NotificationSupport {
    /** NotificationCompat.Builder: [unnamed.NotificationBuilder.StyleText] under another name. */
    open class NotificationBuilder(context: Context, channelId: String) :
        unnamed.NotificationBuilder.StyleText(context, channelId)

    /** NotificationCompat.MessagingStyle for the person that [user] builds (the local user). */
    open class MessagingStyle(user: MessageTextBuilder) : unnamed.NotificationBuilder.MessageBuilder(user) {
        companion object {
            /** A message [text] at [timestamp] (ms) from the person that [sender] builds. */
            @Suppress("FunctionName")
            fun Message(text: CharSequence, timestamp: Long, sender: MessageTextBuilder?): NotificationCompat.MessagingStyle.Message =
                unnamed.NotificationBuilder.MessageBuilder.MessageEntry(text, timestamp, sender)
        }
    }

    /** NotificationCompat.Action. */
    object NotificationAction {
        /** An action builder that fires [intent], titled by its first remote input. */
        @Suppress("FunctionName")
        fun Builder(intent: PendingIntent?): ReviewActions.Action.Builder = ReviewActions.Action.Builder(intent)
    }
}
