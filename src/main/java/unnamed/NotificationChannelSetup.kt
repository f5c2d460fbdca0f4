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
