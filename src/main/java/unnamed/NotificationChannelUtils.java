/*
 * Static wrapper that turns vibration on for a notification channel.
 */
package unnamed;

import android.app.NotificationChannel;

public final class NotificationChannelUtils {
    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
