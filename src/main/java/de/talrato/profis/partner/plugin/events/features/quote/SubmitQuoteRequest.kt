/*
 * SubmitQuoteRequest marks the quote as submitting, sends the favorite flag for pairId, shows a
 * success message and emits Refresh, which the fragment turns into navigation. If the call fails,
 * it clears the submitting flag and reports the error. The class wraps this call as a suspend
 * lambda body.
 */
package de.talrato.profis.partner.plugin.events.features.quote

import de.talrato.profis.partner.plugin.events.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.ErrorReporter
import unnamed.localizedString
import unnamed.showSuccessMessage

internal suspend fun QuoteViewModel.SubmitQuoteRequest(isFavorite: Boolean?) {
    try {
        // isSubmitting stays true on success, and only the catch block resets it.
        uiState.isSubmitting.value = true
        repository.setQuoteFavorite(pairId, isFavorite)
        showSuccessMessage(localizedString(R.string.take_action_alert_message_success))
        eventChannel.emit(QuoteUiState.Refresh)
    } catch (exception: Throwable) {
        // Rethrowing cancellation lets coroutine cancellation continue instead of being reported
        // as a rejected request.
        if (exception is CancellationException) throw exception
        uiState.isSubmitting.value = false
        ErrorReporter.reportError("quote api reject", exception)
    }
}

/**
 * Runs [SubmitQuoteRequest] on the quote as a coroutine body, for launching it from Java.
 */
internal class SubmitQuoteRequest(
    private val quote: QuoteViewModel,
    private val isFavorite: Boolean?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the call only forwards isFavorite.
     */
    override suspend fun invoke(scope: CoroutineScope) = quote.SubmitQuoteRequest(isFavorite)
}
