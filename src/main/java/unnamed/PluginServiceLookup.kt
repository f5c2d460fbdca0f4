/*
 * Answers plugin lookups by fetching the application's plugin state manager again on each access
 * rather than holding one. The default setting takes the plugin id from the current config source
 * value. It then resolves that id like any other through getSetting.
 */
package unnamed

import unnamed.PluginStateFlow as ObservableState

object PluginServiceLookup : PluginLookup {

    val pluginRegistry: PluginStateManager
        get() {
            val application = requireNotNull(ApplicationHolder.application)
            return (application as CoreServicesProvider).provide().pluginStateManager
        }

    override fun isEnabled(pluginId: String): Boolean {
        // An id missing from the plugins map counts as disabled, as does a null enabled flag.
        return pluginRegistry.plugins[pluginId]?.enabled == true
    }

    override fun getSetting(pluginId: String): Plugin? {
        return pluginRegistry.getPluginInstance(pluginId)
    }

    override val defaultSettings: Plugin?
        get() {
            val application = requireNotNull(ApplicationHolder.application)
            val pluginId = (application as CoreServicesProvider)
                .provide()
                .configSource
                .value
                ?.pluginId
            // Returns null when there is no config value or it carries no plugin id.
            return pluginId?.let(::getSetting)
        }

    override val stateFlow: ObservableState
        get() = pluginRegistry.stateFlow

    override val updatesFlow: ObservableState
        get() = pluginRegistry.updatesFlow

}
