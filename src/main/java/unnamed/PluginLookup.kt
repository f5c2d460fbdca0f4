package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The plugin registry's state flows (PluginStateManager.stateFlow / updatesFlow), as PluginLookup hands them out. */
typealias PluginStateFlow = MutableStateFlow<Nothing?>

/**
 * Looks the app's plugins up by id (PluginServiceLookup answers it from the core's plugin registry): whether one
 * is enabled, its configuration, the active area's plugin and the registry's state flows.
 */
interface PluginLookup {
    fun isEnabled(pluginId: String): Boolean

    fun getSetting(pluginId: String): Plugin?

    val defaultSettings: Plugin?

    val stateFlow: PluginStateFlow

    val updatesFlow: PluginStateFlow
}
