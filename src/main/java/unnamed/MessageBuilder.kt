package unnamed

import androidx.core.app.NotificationCompat

/** A conversation notification's style (NotificationCompat.MessagingStyle) for [user]'s side of it. */
class MessageBuilder(user: MessageSender) : NotificationCompat.MessagingStyle(user.toPerson()) {
    companion object {
        /** One message of the conversation, sent at [timestamp] by [sender] (null: the user). */
        @Suppress("FunctionName")
        fun MessageEntry(text: CharSequence, timestamp: Long, sender: MessageSender?): NotificationCompat.MessagingStyle.Message =
            NotificationCompat.MessagingStyle.Message(text, timestamp, sender?.toPerson())
    }
}
