package de.talrato.profis.partner.plugin.events.features.quote

/**
 * One-shot events collected by QuoteFragment. Each case leads to a single navigation.
 */
sealed class QuoteUiState {
    object OpenJobs : QuoteUiState()
    object Refresh : QuoteUiState()
    object Close : QuoteUiState()

    /** The quote was sent (QuoteSubmitter). */
    object Submitted : QuoteUiState()

    /** Submitting or extending the reservation failed with an internal error (QuoteSubmitter, ReservationExtender). */
    object Failed : QuoteUiState()

    /** Loading or refreshing the quote failed, or the request can no longer be quoted (QuoteViewModel). */
    object ErrorEvent : QuoteUiState()

    /** The price list picker opens for the quote's upload group ("quote_" + pairId). */
    data class AddQuoteDocument(val groupId: String) : QuoteUiState()

    object OpenBillingPage : QuoteUiState()

    object OpenHelpPage : QuoteUiState()

    /** The partner's service page opens at [url]. */
    data class OpenPartnerProfile(val url: String?) : QuoteUiState()

    /** The reservation of [pairId] runs out in 15 s and is to be extended. */
    data class ExtendQuoteReservation(val pairId: String) : QuoteUiState()
}
