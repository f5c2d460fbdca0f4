package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin

/**
 * Checks if a plugin is available and usable.
 *
 * @param id The id of the plugin
 * @return false for a null or empty id, otherwise whether the link to the plugin can be used
 */
fun LinkHandler.isPluginAvailable(id: String?): Boolean {
    if (id.isNullOrEmpty()) return false

    // The id is passed as the link url under a fixed prefix. Availability depends only on
    // canUseCache for that link.
    val pluginLink = PortalPlugin.getInstance()
        .linkFactory
        .createLink(
            pathPrefix = "plugin.portal",
            url = id,
            linkTarget = LinkTarget.INTERNAL_PLUGIN
        )
    return canUseCache(pluginLink)
}
