/*
 * On each button press, reads the lazily created plugin config and launches its loadPluginState in
 * the application scope, returning without waiting for it to finish.
 */
package unnamed

import kotlinx.coroutines.launch

class ServicesLoadCallback(val holder: DebugMenu) : Function1<DebugMenuButton, Unit> {
    override fun invoke(it: DebugMenuButton) {
        val service = holder.pluginConfigLazy.value
        val coreServices = requireNotNull(ApplicationHolder.application) as CoreServicesProvider
        coreServices.services().applicationScope.launch {
            service.loadPluginState()
        }
    }
}
