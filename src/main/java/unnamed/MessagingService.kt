package unnamed

import android.content.Context
import android.app.PendingIntent

/** The messaging service's notification helpers in the static form the notification builders call (MessagingService2's companion). */
object MessagingService {
    object NotificationHelper {
        /** The one-shot intent that opens the app on [url] (MessagingService2.NotificationHelper). */
        fun createDeepLinkPendingIntent(context: Context, url: String): PendingIntent =
            with(MessagingService2.NotificationHelper) { context.createDeepLinkPendingIntent(url) }
    }
}
