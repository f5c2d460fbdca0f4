package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin

/**
 * Opens the link of the welcome pager's [banner] (PagerSection's click) through the portal's app-wide
 * link handling, as UnifiedLoginWebFragment opens links; a banner without a link does nothing.
 */
fun openVirtualExchange(banner: Banner) {
    banner.linkUrl?.let { PortalPlugin.requireServices().deeplinkHandler.processDeeplink(it) }
}
