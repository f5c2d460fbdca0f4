/*
 * Debug menu action that builds a new-message notification linking to the portal dashboard and
 * shows it as a foreground notification under the given id.
 */
package unnamed

import unnamed.KeyUtils.appendPath as joinPath

class ShowMessageNotificationAction(
    private val notificationId: Int,
) : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) {
        // With no application the action does nothing; otherwise the application must implement
        // CoreServicesProvider, or the cast below throws ClassCastException.
        val context = ApplicationHolder.getApplication() ?: return
        val services = requireNotNull(ApplicationHolder.application) as CoreServicesProvider
        val dashboardLink = joinPath(
            services.coreServices().environmentProvider.environment().baseUrl(),
            "portal/psp/web/dashboard"
        )
        val notification = NotificationFactory.create(
            context,
            NewMessageNotification(BigPictureStyleConfigurer(), context, dashboardLink)
        )
        NotificationHelper.showForegroundNotification(
            notification = notification,
            context = context,
            notificationId = notificationId
        )
    }
}
