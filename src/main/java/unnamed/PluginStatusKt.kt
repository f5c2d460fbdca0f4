package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin
import kotlin.Lazy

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
    val pluginLink = PortalPlugin.instance
        .linkFactory
        .createLink(
            pathPrefix = "plugin.portal",
            url = id,
            linkTarget = LinkTarget.INTERNAL_PLUGIN
        )
    return canUseCache(pluginLink)
}

/**
 * Each check runs once, on first read. Later reads return the cached result for the rest of the
 * process.
 */
val enabledLazy: Lazy<Boolean> = lazy { IsPlayServicesAvailable().invoke() as Boolean }
val servicesLazy: Lazy<Boolean> = lazy { ServicesReadyCheck() }
val thirdLazy: Lazy<Boolean> = lazy { ThirdPartyCheck() }

fun ApplicationInfo2.isEnabled(): Boolean {
    return enabledLazy.value
}

fun ApplicationInfo2.isServiceReady(): Boolean {
    // Throws if the holder has no application yet.
    val servicesImpl = requireNotNull(ApplicationHolder2.application) as CorePluginServicesProvider

    val servicesState = servicesImpl.getUiState() as CorePluginServices

    return servicesState.readyState.isReady()
}
