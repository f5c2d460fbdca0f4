/*
 * Loads review request details for the current query into screen state and sends review requests
 * with the text field's content. loadDetails sets isLoading around an IO fetch, copies the result
 * into uiState, and reports any failure other than cancellation on events.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ReviewRequestDetails as DetailsModel

internal class ReviewViewModel(val repository: ApiClientProvider) : ViewModel() {

    /**
     * The screen state's action is onReviewRequest, which sends query together with the text
     * currently typed.
     */
    val uiState = ScreenState2(::onReviewRequest)

    var query: String = ""

    val events = MutableSharedFlow<Result<Unit>>()

    private fun applyState(bs: DetailsModel) {
        uiState.title.value = bs.title
        uiState.subtitle.value = bs.subtitle
        uiState.details.statusText.value = bs.statusText
        uiState.isActive.value = bs.isActive
    }

    private fun onReviewRequest() {
        viewModelScope.launch {
            repository.sendReviewRequest(query, uiState.textFieldState.text.toString())
        }
    }

    fun loadDetails() {
        viewModelScope.launch {
            uiState.isLoading.value = true
            try {
                // The query is copied first, so changes made while the fetch runs don't affect it.
                val currentQuery = query
                currentQuery.requireNotBlank()
                val details = withContext(Dispatchers.IO) { repository.fetchDetailsSuspend(currentQuery) }
                applyState(details)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                val failureEvent = FailureResults.of(e)
                events.emit(failureEvent)
            }
            uiState.isLoading.value = false
        }
    }
}
