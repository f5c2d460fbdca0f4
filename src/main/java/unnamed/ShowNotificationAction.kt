/*
 * Builds a notification for the given tag and id and shows it as a foreground notification.
 * Nothing happens while no application is held.
 */
package unnamed

class ShowNotificationAction(
    val notificationId: Int,
    val tag: String
) : (ActionScope) -> Unit {

    override fun invoke(it: ActionScope) {
        ApplicationHolder.application?.let { application ->
            val notification = application.buildNotification(BuildNotificationAction(application, tag, application, notificationId))
            NotificationHelper.showForegroundNotification(notification, application, notificationId)
        }
    }
}
