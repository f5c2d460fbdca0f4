package unnamed

import de.talrato.profis.partner.core.services.CoreServicesProvider

/**
 * Whether [url], opened from inside the plugin [pluginId], resolves to a link this handler takes:
 * the link is planned through the core navigation service as the plugins' router does
 * ([Router.planNavigation]) and handed to [RequestCachePolicy.matches].
 */
fun NavigationAction.matches(url: String, pluginId: String = "plugin.portal"): Boolean {
    val services = (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).coreServices
    val plannedNavigation = services.navigationService.writeWithName(pluginId, url, LinkSource.INTERNAL_PLUGIN)
    return matches(plannedNavigation)
}
