package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/**
 * The tap on a request tile's offer card (OfferComposables.OfferCard): opens the request's quote form, its
 * [RequestsTileState.createQuoteUrl], through the craftsmen plugin's link handler (as AvatarClickAction and
 * OpenNavigationItem open theirs; the swipe's reject opens rejectPairUrl, CraftsmenStateHandler).
 */
class OfferCardClick(private val offer: RequestsTileState) : () -> Unit {
    override fun invoke() {
        CraftsmenPlugin.getPluginSettings().linkHandler.openUrl(offer.createQuoteUrl)
    }
}
