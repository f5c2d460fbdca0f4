/*
 * Callback that fills a notification builder with a fixed title and text. It applies the
 * configurer to a new StyleBuilder and attaches a deep-link intent for route.
 */
package unnamed

import android.app.Application

class NewMessageNotification(
    private val notificationConfigurer: NotificationBuilder.StyleBuilder.() -> Unit,
    private val application: Application,
    private val route: String
) : (NotificationBuilder.StyleText) -> Unit {
    override fun invoke(builder: NotificationBuilder.StyleText) {
        builder.setContentTitle("Neue Nachricht")
        builder.setContentText("Wie geht's?")

        builder.setStyle(NotificationBuilder.StyleBuilder().apply(notificationConfigurer))
        builder.contentIntent = NotificationHelper.createDeepLinkPendingIntent(application, route)
    }
}
