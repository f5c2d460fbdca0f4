/*
 * Sets the quote's loading flag, runs the repository's fetchQuote on the IO dispatcher, and hands
 * any failure to the view model before clearing the flag.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchQuoteCoroutine(
    private val viewModel: QuoteItemizationViewModel,
) {
    suspend fun invoke() {
        viewModel.quoteState.isLoading.value = true
        try {
            val repository = viewModel.quotingRepository
            withContext(Dispatchers.IO) {
                repository.fetchQuote()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (BuildFlags.DEBUG) {
                AppLogger.logDebugThrowable(
                    "[craftsmen][QuoteItemizationViewModel][fetchQuote] api call failed",
                    e,
                )
            }
            viewModel.handleThrowable(e)
        }
        viewModel.quoteState.isLoading.value = false
    }
}
