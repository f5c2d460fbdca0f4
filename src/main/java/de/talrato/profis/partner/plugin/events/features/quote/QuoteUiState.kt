package de.talrato.profis.partner.plugin.events.features.quote

/**
 * One-shot events collected by QuoteFragment. Each case leads to a single navigation.
 */
sealed class QuoteUiState {
    object OpenJobs : QuoteUiState()
    object Refresh : QuoteUiState()
    object Close : QuoteUiState()
}
