/*
 * Builds a NotificationChannel with a fixed set of options. It uses the given id, importance 3,
 * and the system default notification sound with default notification audio attributes. The badge
 * is shown, lights and vibration are off, and there is no group and no vibration pattern.
 * channelName and description are mutable fields that the caller fills in before calling build.
 * The nested helper wraps each NotificationChannel call, so build reads as a flat list of steps.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public final class ChannelBuilder {
    public final String channelId;
    public String channelName;
    public String description;
    public final int importance;
    public final Uri soundUri;
    public final AudioAttributes audioAttributes;

    public ChannelBuilder(String str) {
        this.soundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        this.channelId = str;
        this.importance = 3;
        this.audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
    }

    public final NotificationChannel build() {
        // NotificationChannel exists only from API 26, so older devices get null and callers must
        // handle it.
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        NotificationChannel notificationChannel = NotificationChannelHelper.create(this.importance, this.channelId, this.channelName);
        NotificationChannelHelper.setDescription(notificationChannel, this.description);
        NotificationChannelHelper.clearGroup(notificationChannel);
        NotificationChannelHelper.setShowBadge(notificationChannel);
        NotificationChannelHelper.setSound(notificationChannel, this.soundUri, this.audioAttributes);
        NotificationChannelHelper.enableLights(notificationChannel);
        NotificationChannelHelper.setLightColor(notificationChannel);
        NotificationChannelHelper.clearVibrationPattern(notificationChannel);
        NotificationChannelHelper.enableVibration(notificationChannel);
        return notificationChannel;
    }

    /**
     * Go by what each helper passes, not by its name: enableLights and enableVibration both pass
     * false and so turn those features off. setShowBadge always passes true, setLightColor passes
     * 0, and the two clear helpers pass null.
     */
    public static final class NotificationChannelHelper {
        public static NotificationChannel create(int i, String str, String str2) {
            return new NotificationChannel(str, str2, i);
        }

        public static void setDescription(NotificationChannel notificationChannel, String str) {
            notificationChannel.setDescription(str);
        }

        public static void setShowBadge(NotificationChannel notificationChannel) {
            notificationChannel.setShowBadge(true);
        }

        public static void setSound(NotificationChannel notificationChannel, Uri uri, AudioAttributes audioAttributes) {
            notificationChannel.setSound(uri, audioAttributes);
        }

        public static void enableLights(NotificationChannel notificationChannel) {
            notificationChannel.enableLights(false);
        }

        public static void enableVibration(NotificationChannel notificationChannel) {
            notificationChannel.enableVibration(false);
        }

        public static void setLightColor(NotificationChannel notificationChannel) {
            notificationChannel.setLightColor(0);
        }

        public static void clearGroup(NotificationChannel notificationChannel) {
            notificationChannel.setGroup(null);
        }

        public static void clearVibrationPattern(NotificationChannel notificationChannel) {
            notificationChannel.setVibrationPattern(null);
        }
    }
}
