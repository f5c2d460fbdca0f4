package unnamed

/**
 * Whether the app may show notifications, as the notification settings click reads it (ClickHandler4):
 * [Disabled], or [Enabled] with the current switch.
 */
sealed class NotificationState {
    object Disabled : NotificationState()

    data class Enabled(val enabled: Boolean) : NotificationState()
}

/**
 * The owner of the notification settings row (ClickHandler4's kind 2): reports the current
 * [NotificationState] and asks for the notification permission when they are off.
 */
interface NotificationHolder {
    fun notificationState(): NotificationState

    fun requestNotificationPermission()
}
