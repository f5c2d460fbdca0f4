package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/**
 * The local enforcement state of the messenger insights link (native InsightsDeepLink or
 * "messenger_insights_web"): the insights flag of the craftsmen LocalEnforcementSettings, read anew on
 * each call.
 */
class InsightsSupplier : () -> EnforcementState {
    override fun invoke(): EnforcementState = CraftsmenPlugin.component.apiClientProvider.get().enforceInsights
}
