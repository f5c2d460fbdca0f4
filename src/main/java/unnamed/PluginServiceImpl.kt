package unnamed

import de.talrato.profis.partner.core.services.CoreServicesProvider

/**
 * The core's plugin service: which plugins the plugin manager holds and whether each is enabled.
 */
class PluginServiceImpl {

    private val pluginManager: PluginStateManager
        get() = (ApplicationHolder.requireApplication() as CoreServicesProvider).coreServices.pluginManager

    /** The plugin registered under [pluginId], null when there is none. */
    fun getPlugin(pluginId: String): Plugin? = pluginManager.getPluginInstance(pluginId)

    /** [getPlugin] under the name the app-link factory reads a plugin's settings by. */
    fun getSetting(pluginId: String): Plugin? = getPlugin(pluginId)

    /** False for an unknown plugin. */
    fun isEnabled(pluginId: String): Boolean = pluginManager.plugins[pluginId]?.enabled ?: false
}
