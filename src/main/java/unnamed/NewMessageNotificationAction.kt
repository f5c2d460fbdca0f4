/*
 * When an application is available, builds a notification around the dashboard URL joined onto the
 * environment's base URL and shows it as a foreground notification under notificationId; otherwise
 * it does nothing.
 */
package unnamed

class NewMessageNotificationAction(private val notificationId: Int) : (ActionScope) -> Unit {
    override fun invoke(scope: ActionScope) {
        ApplicationHolder2.getApplication()?.let { app ->
            val servicesProvider = requireNotNull(ApplicationHolder2.instance) as CoreServicesProvider
            val url = UrlUtils.join(
                servicesProvider.coreServices().urlConfig.environment().baseUrl(),
                "portal/psp/web/dashboard"
            )
            val notification = app.buildNotification(NotificationContentBuilder(InboxStyleConfigurator(), app, url))
            NotificationHelper.showForegroundNotification(notification, app, notificationId)
        }
    }
}
