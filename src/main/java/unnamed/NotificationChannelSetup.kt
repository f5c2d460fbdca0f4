package unnamed

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import de.quarevio.askcharlie.R

fun Context.createChannel() {
    // Channels exist only from API 26; on older versions this does nothing.
    if (Build.VERSION.SDK_INT >= 26) {
        val nm: NotificationManager = getSystemService(NotificationManager::class.java) ?: return

        ChannelPrecheck.verify()
        val ch = ChannelFactory.create(
            getStringRes(R.string.asker_channel_name_attention),
            getStringRes(R.string.asker_channel_name_tasks)
        )
        ch.description = getStringRes(R.string.asker_channel_desc_tasks)
        ChannelLightOptions.apply(ch)
        ChannelVibrationOptions.apply(ch)
        ChannelSoundOptions.apply(ch)
        NotificationManagerSetup.prepare(nm)
        // All options are set first; once created, a channel's sound, lights and vibration can't
        // be changed by the app.
        nm.createNotificationChannel(ch)
    }
}

/** createChannel as a static, the form the start-up code calls. */
object NotificationChannelSetup {
    @JvmStatic
    fun createChannel(context: Context) = context.createChannel()
}

/** Makes sure the notification channel exists before a push notification is posted. */
object NotificationChannelInitializer {
    @JvmStatic
    fun initialize(context: Context) = context.createChannel()
}
