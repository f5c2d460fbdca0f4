/*
 * Loads quoting details for one quote into observable state. Each loadQuote call cancels the
 * earlier load and sets the loading flag. It then fetches on the IO dispatcher. A failure is sent
 * to the error channel; on success the four result fields are copied into state. Finally it clears
 * the flag. The state itself is built lazily by QuoteStateInitializer on first access.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import androidx.lifecycle.viewModelScope

internal class QuoteViewModel(private val repository: QuotingDetailsRepository) : CloseableHolder() {

    private val stateHolder = lazy(QuoteStateInitializer())

    val state get() = stateHolder.value

    /** The state under the name the quote details sheet's result collector reads it by. */
    val uiState get() = state

    private var loadJob: Job? = null

    fun loadQuote(quotePublicId: String) {
        // Cancelling first keeps an earlier, slower request from writing its result over a newer
        // one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            state.isLoading.value = true

            // Cancellation is passed on, any other failure is captured in the result
            val result = try {
                Result.success(withContext(Dispatchers.IO) {
                    repository.getQuotingDetails(quotePublicId)
                })
            } catch (e: CancellationException) {
                // A cancelled load ends here without touching state, including isLoading.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            result.exceptionOrNull()?.let { error ->
                state.errorFlow.send(FailureResults.failureOf(error))
            }

            if (result.isSuccess) {
                result.getOrThrow().let { quotingDetails ->
                    state.insuranceDetails.value = quotingDetails.insuranceDetails
                    state.priceCalculations.value = quotingDetails.priceCalculations
                    state.totalPrice.value = quotingDetails.totalPrice
                    state.conditionHints.value = quotingDetails.conditionHints
                }
            }

            // Reached after both a success and an ordinary failure.
            state.isLoading.value = false
        }
    }
}
