/*
 * When an application is present, picks the stored link whose key contains the lowercased name of
 * the current config and opens the dashboard with that URL and the given request code, launched in
 * the debug menu's coroutine scope; with no current application it does nothing.
 */
package unnamed

import kotlinx.coroutines.launch

class ConfigRefreshAction(private val debugMenu: DebugMenu, private val requestCode: Int) : (ActionScope) -> Unit {
    override fun invoke(scope: ActionScope) {
        ApplicationHolder.currentApplication()?.let { application ->
            // Reading the queue loads the callback registry before the services are resolved.
            ApplicationCallbacks.callbacks
            // Throws IllegalArgumentException if ApplicationHolder.application is null, even
            // though the current application was found.
            val configName = ((ApplicationHolder.application
                ?: throw IllegalArgumentException("Required value was null.")) as CoreServicesProvider)
                .coreServices().configStore.currentConfig()?.name?.lowercase() ?: ""
            // The first matching entry in iteration order wins, and the URL stays null when no key
            // matches.
            val deepLinkUrl = ((ApplicationHolder.application
                ?: throw IllegalArgumentException("Required value was null.")) as CoreServicesProvider)
                .coreServices().linkStore.links().toMutableMap()
                .entries.find { it.key.contains(configName) }?.value?.url
            debugMenu.coroutineScope.launch {
                application.openDashboard(
                    deepLinkUrl = deepLinkUrl,
                    requestCode = requestCode
                )
            }
        }
    }

}
