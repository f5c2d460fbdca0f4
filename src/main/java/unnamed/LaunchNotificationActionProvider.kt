package unnamed

import androidx.core.app.NotificationCompat

/** Gives the style of a notification the app builds (ReviewNotificationBuilder sets what [invoke] returns). */
fun interface LaunchNotificationActionProvider {
    operator fun invoke(): NotificationCompat.Style?
}
