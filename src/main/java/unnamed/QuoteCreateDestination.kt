package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/**
 * The local enforcement state of the quote creation link (native QuotingItemizationDeepLinkHandler or
 * "quotes_create_web"): the quoting flag of the craftsmen LocalEnforcementSettings, read anew on each call,
 * as CraftsmenLazyAction(0) reads the QBL main info flag.
 */
class QuoteCreateDestination : () -> EnforcementState {
    override fun invoke(): EnforcementState = CraftsmenPlugin.component.apiClientProvider.get().enforceQuoting
}
