/*
 * Debug-menu action that posts a foreground notification opening the current environment's
 * dashboard web page, using the request code given at construction.
 */
package unnamed

class ShowDashboardNotification(val requestCode: Int) : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        val ext = ApplicationHolder2.currentApplication()
        // With no current application the action quietly does nothing, but a null
        // ApplicationHolder2.application throws IllegalArgumentException.
        if (ext == null) return
        val initializers = ApplicationInitQueue.initializers
        val host = ApplicationHolder2.application
        if (host == null) {
            throw IllegalArgumentException("Required value was null.")
        }
        val repositoryProvider = (host as CoreServicesProvider)
        val repository = repositoryProvider.coreServices()
        val resolvedHost = repository.environments.current()
        // The dashboard path is appended to the base URL of whichever environment is currently
        // selected.
        val url = KeyUtils.appendPath(resolvedHost.baseUrl(), "portal/psp/web/dashboard")
        val customize = BigTextStyleConfigurator()
        val config = NotificationBuilder(customize, ext, url)
        val n = ext.buildNotification(config)
        val flags = MessagingService2.NO_FLAGS
        MessagingService2.showForegroundNotification(n, ext, this.requestCode)
    }
}
