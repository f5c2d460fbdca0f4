package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/**
 * A tap on an insight link row (ScreenComposables.ItemImageCard): opens the item's url through the
 * app's navigation, as [BannerLinkAction] opens a banner's.
 */
class OpenNavigationItem(private val item: NavigationItem) : () -> Unit {
    override fun invoke() {
        CraftsmenPlugin.getPluginSettings().linkHandler.openUrl(item.url)
    }
}
