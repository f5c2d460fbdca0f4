package unnamed

import android.app.NotificationManager

/**
 * The step before the app's notification channel is created ([createChannel]): channels exist from
 * API 26 on, so the manager is used for channels only there.
 */
object NotificationManagerSetup {
    @JvmStatic
    fun prepare(manager: NotificationManager) = ChannelPrecheck.verify()
}
