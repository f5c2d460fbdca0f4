/*
 * Loads review details for the current query into a shared ReviewFormState and reports failures on
 * a shared flow. search launches in viewModelScope and sets the loading flag. On success it copies
 * the fetched fields into the state; on failure it emits the error. The loading flag is cleared
 * afterwards in both cases.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SearchViewModel(private val repository: DetailsFetcher) : ViewModel() {

    val uiState = ReviewFormState()
    var query : String = ""
    val eventChannel = MutableSharedFlow<Result<Unit>>()

    fun search() {
        viewModelScope.launch {
            uiState.isLoading.value = true
            val result = try {
                Result.success(repository.fetchDetails(query))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess { details ->
                uiState.reviewerName.value = details.smartReviewDetails.reviewerName
                uiState.rating.value = details.smartReviewDetails.rating
                uiState.reviewText.value = details.smartReviewDetails.reviewText
                uiState.consumerFirstName.value = details.smartReviewDetails.consumerFirstName
                uiState.consumerLastName.value = details.smartReviewDetails.consumerLastName
                uiState.createdAt.value = details.smartReviewDetails.createdAt
                uiState.reviewAnswer.value = details.reviewSource
                uiState.url.value = details.url
            }
            // With the default MutableSharedFlow settings, a failure emitted while no collector is
            // active is dropped.
            result.exceptionOrNull()?.let { e ->
                eventChannel.emit(Result.failure(e))
            }
            uiState.isLoading.value = false
        }
    }
}
