/*
 * Loads quote details for the view model's pair and only logs other failures, when debug flags are
 * on.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.quote.QuoteViewModel
import java.util.concurrent.CancellationException

internal suspend fun QuoteViewModel.hideExitDialogs() {
    try {
        repository.loadQuoteDetails(pairId)
    } catch (cancellationException: CancellationException) {
        throw  cancellationException
    } catch (throwable: Throwable) {
        if (DebugFlags.enabled) logInfo("[Events] Hiding Exit dialogs api call failed", throwable)
    }
}
