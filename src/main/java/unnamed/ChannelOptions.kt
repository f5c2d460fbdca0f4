package unnamed

import android.app.NotificationChannel
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.annotation.RequiresApi

/** Notification channels exist from API 26 on: the setup runs only there. */
object ChannelPrecheck {
    @JvmStatic
    fun verify() = check(Build.VERSION.SDK_INT >= 26) { "Notification channels need API 26" }
}

/** The channel's notifications light the LED. */
object ChannelLightOptions {
    @JvmStatic
    @RequiresApi(26)
    fun apply(channel: NotificationChannel) = channel.enableLights(true)
}

/** The channel's notifications vibrate. */
object ChannelVibrationOptions {
    @JvmStatic
    @RequiresApi(26)
    fun apply(channel: NotificationChannel) = channel.enableVibration(true)
}

/** The channel's notifications play the default notification sound. */
object ChannelSoundOptions {
    @JvmStatic
    @RequiresApi(26)
    fun apply(channel: NotificationChannel) = channel.setSound(
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
        AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build(),
    )
}
