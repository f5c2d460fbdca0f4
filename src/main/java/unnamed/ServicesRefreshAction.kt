package unnamed

import android.app.Application

class ServicesRefreshAction : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) {
        val pendingCallbacks = ApplicationCallbacks.pendingCallbacks
        // Throws if no application is held; the application must provide core services.
        val application: Application = requireNotNull(ApplicationHolder.application)
        (application as CoreServicesProvider).coreServices().refresher.refresh()
    }
}

/** The core service that refreshes: the app data service (reloads the AppData configuration). */
private val AppServices2.refresher: TemplateSource get() = appDataService
