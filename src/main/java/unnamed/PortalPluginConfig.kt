package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin

/**
 * The portal plugin's configuration (PortalPlugin.getConfig()): the prepared portal plugin itself,
 * which names its identity, content and link handlers as every [PluginConfig] does.
 */
object PortalPluginConfig {
    /** The prepared portal plugin; throws IllegalArgumentException before PortalPlugin.prepare() has run. */
    @JvmStatic
    fun create(): PluginConfig = PortalPlugin.instance
}
