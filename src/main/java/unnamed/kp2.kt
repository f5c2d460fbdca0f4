@file:Suppress("ClassName")

package unnamed

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/** AndroidX NotificationCompat under its lost name: the builder and the inbox style. */
object kp2 {
    /**
     * NotificationCompat.Builder with the short names the notification blocks set it by: [i] the title, [h] the text,
     * [n] the style, [g] the content intent (the tap's target).
     */
    open class d(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
        var g: PendingIntent? = null
            set(value) { field = value; setContentIntent(value) }

        fun i(title: CharSequence?) = setContentTitle(title)

        fun h(text: CharSequence?) = setContentText(text)

        fun n(style: NotificationCompat.Style?) = setStyle(style)
    }

    /** NotificationCompat.InboxStyle, as the inbox style configurators take it. */
    open class g : ReviewActions.InboxStyle()
}
