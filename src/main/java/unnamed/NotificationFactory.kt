package unnamed

import android.content.Context
import android.app.Notification

/** [buildNotification] under the name the debug menu's notification actions call it by. */
object NotificationFactory {
    fun create(context: Context, decorate: (ReviewActions.StyleText) -> Unit): Notification =
        context.buildNotification(decorate)
}
