/*
 * Fills a notification builder with two fixed texts and a style object, which the configurator
 * fills before it is handed over. It also attaches a deep-link pending intent for the target,
 * which may be null.
 */
package unnamed

import android.app.Application
import android.app.PendingIntent

class NotificationBuilderAction2(
        val configure: InboxStyleConfigurator,
        val app: Application,
        val target: String
) : (kp2.d) -> Unit {

    override fun invoke(notificationBuilder: kp2.d) {
        notificationBuilder.i("Neue Nachricht")
        notificationBuilder.h("Wie geht's?")
        val style: kp2.g = kp2.g()
        configure.invoke(style)
        notificationBuilder.n(style)

        val intent: PendingIntent? = MessagingService.NotificationHelper.createDeepLinkPendingIntent(app, target)
        notificationBuilder.g = intent
    }
}
