/*
 * Saves a received quote draft by sending it through the view model's repository, with isSaving
 * set to true for the duration of the send. Failures other than cancellation are logged when
 * LogSettings.enabled and are otherwise swallowed, so the caller never sees them.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.quote.QuoteViewModel
import java.util.concurrent.CancellationException
import unnamed.ApiMalformedRequestException as bx3

internal class SaveDraftSuspendLambda(private val viewModel: QuoteViewModel) : suspend (QuoteDraft?) -> Unit {
    override suspend fun invoke(draftToSave: QuoteDraft?) {
        // A null draft returns before isSaving is touched.
        if (draftToSave == null) return

        if (LogSettings.enabled) {
            ConsoleLog.log("[Events] ", "Received new draft, attempting to save $draftToSave")
        }

        viewModel.uiState.isSaving.value = true
        try {
            viewModel.repository.sendQuoteMessage(draftToSave, viewModel.pairId)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine ends instead of being treated as a send
            // failure.
            throw e
        } catch (e: Throwable) {
            // ApiMalformedRequestException is logged as a warning; every other error is logged at
            // info level.
            if (e is bx3) {
                if (LogSettings.enabled) {
                    DebugLog.logWarningWithThrowable("[Events] Failed to send draft to remote", e)
                }
            } else if (LogSettings.enabled) {
                DebugLog.logInfoWithThrowable("[Events] Failed to send draft to remote", e)
            }
        } finally {
            viewModel.uiState.isSaving.value = false
        }
    }
}
