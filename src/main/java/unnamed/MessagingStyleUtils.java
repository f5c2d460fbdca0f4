/*
 * Static wrapper that adds one message to a notification's MessagingStyle.
 */
package unnamed;

import android.app.Notification;

public final class MessagingStyleUtils {
    public static void addMessage(Notification.MessagingStyle style, Notification.MessagingStyle.Message message) {
        style.addMessage(message);
    }
}
