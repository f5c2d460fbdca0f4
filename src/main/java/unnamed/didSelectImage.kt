package unnamed

import android.app.PendingIntent
import android.content.Context

/** The events notifications' content intent: a tap opens the url through the main activity's deep-link handling. */
object didSelectImage {
    fun createUrlIntent(context: Context, url: String): PendingIntent =
        NotificationHelper.createDeepLinkPendingIntent(context, url)
}
