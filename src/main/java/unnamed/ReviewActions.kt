package unnamed

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput

/**
 * AndroidX NotificationCompat under the name the notification code gives it: the builder and the
 * styles, with the short names the code sets them by.
 */
object ReviewActions {

    /**
     * NotificationCompat.Builder: [NotificationBuilder.StyleText] (through
     * [NotificationSupport.NotificationBuilder]) under the name the notification code gives it.
     */
    class StyleText(context: Context, channelId: String) : NotificationSupport.NotificationBuilder(context, channelId)

    /** NotificationCompat.BigTextStyle: a title, a summary line and the long text. */
    class ReviewAction : NotificationCompat.BigTextStyle() {
        var contentTitle: CharSequence? = null
            set(value) { field = value; setBigContentTitle(value) }

        @set:JvmName("summaryTextOf")
        var summaryText: CharSequence? = null
            set(value) { field = value; setSummaryText(value) }
        var content: CharSequence? = null
            set(value) { field = value; bigText(value) }

        fun setTitle(title: CharSequence?) { contentTitle = title }
        fun setSummary(summary: CharSequence?) { summaryText = summary }
        fun setText(text: CharSequence?) { content = text }
    }

    /** The conversation style, as [NotificationBuilder.MessageBuilder]. */
    class MessageBuilder(user: MessageSender) : NotificationBuilder.MessageBuilder(user) {
        companion object {
            @Suppress("FunctionName")
            fun MessageEntry(text: CharSequence, timestamp: Long, sender: MessageSender?) =
                NotificationBuilder.MessageBuilder.MessageEntry(text, timestamp, sender)
        }
    }

    open class InboxStyle : NotificationCompat.InboxStyle()

    /** NotificationCompat.DecoratedCustomViewStyle: the system frame around a custom view. */
    class DecoratedStyle : NotificationCompat.DecoratedCustomViewStyle()

    object Action {
        /** NotificationCompat.Action.Builder for an action that sends [intent]; titled by its first remote input. */
        class Builder(private val intent: PendingIntent?) {
            private val remoteInputs = ArrayList<RemoteInput>()
            @set:JvmName("allowGeneratedRepliesOf")
            var allowGeneratedReplies = false

            fun addRemoteInput(input: RemoteInputData) {
                remoteInputs += RemoteInput.Builder(input.resultKey).setLabel(input.resultKey).addExtras(input.extras)
                    .apply { input.allowedChoices.forEach { setAllowDataType(it.toString(), true) } }
                    .build()
            }

            fun setAllowGeneratedReplies(allow: Boolean) { allowGeneratedReplies = allow }

            fun build(): NotificationCompat.Action =
                NotificationCompat.Action.Builder(0, remoteInputs.firstOrNull()?.label, intent)
                    .setAllowGeneratedReplies(allowGeneratedReplies)
                    .apply { remoteInputs.forEach { addRemoteInput(it) } }
                    .build()
        }
    }
}
