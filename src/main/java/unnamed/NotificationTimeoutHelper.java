/*
 * Static wrapper that sets how many milliseconds a built notification stays before it is
 * cancelled.
 */
package unnamed;

import android.app.Notification;

public final class NotificationTimeoutHelper {
    public static void setTimeoutAfter(Notification.Builder builder, long timeoutAfter) {
        builder.setTimeoutAfter(timeoutAfter);
    }
}
