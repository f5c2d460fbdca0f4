package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/**
 * The local enforcement state of the messenger review request link (native ReviewRequestAppLink or
 * "messenger_review_request_web"): the review request flag of the craftsmen LocalEnforcementSettings, read
 * anew on each call.
 */
class ReviewRequestSupplier : () -> EnforcementState {
    override fun invoke(): EnforcementState = CraftsmenPlugin.component.apiClientProvider.get().enforceReviewRequest
}
