package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput

/**
 * AndroidX NotificationCompat under the name the notification code gives it: the builder and the
 * styles, with the short names the code sets them by.
 */
object ReviewActions {

    /** NotificationCompat.Builder. */
    class StyleText(context: Context, channelId: String) {
        private val builder = NotificationCompat.Builder(context, channelId)

        /** Raw fields of the notification (icon, defaults, flags, when) that [build] carries over. */
        val notification = Notification().apply { `when` = 0L }

        var color: Int = 0
            set(value) { field = value; builder.setColor(value) }
        var priority: Int = 0
            set(value) { field = value; builder.setPriority(value) }

        /** The priority that only devices before notification channels (API 26) honour. */
        var legacyPriority: Int = 0
            set(value) { field = value; builder.setPriority(value) }
        var title: CharSequence? = null
            set(value) { field = value; builder.setContentTitle(value) }
        var onlyAlertOnce: Boolean = false
            set(value) { field = value; builder.setOnlyAlertOnce(value) }
        var localOnly: Boolean = false
            set(value) { field = value; builder.setLocalOnly(value) }
        var contentIntent: PendingIntent? = null
            set(value) { field = value; builder.setContentIntent(value) }
        var customView: RemoteViews? = null
            set(value) { field = value; builder.setCustomContentView(value) }

        fun setTitle(title: CharSequence?) { this.title = title }
        fun setContentTitle(title: CharSequence?) { this.title = title }
        fun setText(text: CharSequence?) { builder.setContentText(text) }
        fun setContentText(text: CharSequence?) = setText(text)
        fun setSubtitle(text: CharSequence?) = setText(text)
        fun setContentIntent(intent: PendingIntent?) { contentIntent = intent }
        fun setStyle(style: NotificationCompat.Style?) { builder.setStyle(style) }
        fun addAction(action: NotificationCompat.Action?) { builder.addAction(action) }
        fun setTimeoutAfter(durationMs: Long) { builder.setTimeoutAfter(durationMs) }
        fun setWhen(time: Long) { builder.setWhen(time) }
        fun setAutoCancel(autoCancel: Boolean) { builder.setAutoCancel(autoCancel) }

        fun build(): Notification {
            if (notification.icon != 0) builder.setSmallIcon(notification.icon)
            if (notification.defaults != 0) builder.setDefaults(notification.defaults)
            if (notification.`when` != 0L) builder.setWhen(notification.`when`)
            return builder.build().also { it.flags = it.flags or notification.flags }
        }
    }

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
            private var allowGeneratedReplies = false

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
