/*
 * Loads pairing details for the stored public id on the IO dispatcher, then copies them into the
 * exposed state or emits a failure result on events. setPairPublicId must be called before
 * fetchPairing, because the id is read only when the request actually runs.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class PairingViewModel3(private val repository: PairingRepository) : ViewModel() {
    val state = ServiceInfoState(0)
    val events = MutableSharedFlow<Result<*>>()
    private var pairingJob: Job? = null
    private var pairPublicId: String = ""

    fun fetchPairing() {
        // Cancelling the earlier job means only the latest fetch can write state or emit. For
        // example, three quick calls leave only the third to finish.
        pairingJob?.cancel()
        pairingJob = viewModelScope.launch {
            // Cancellation is passed on; every other failure becomes a failed result.
            val result = try {
                Result.success(
                    withContext(Dispatchers.IO) {
                        fetchPairingRequest(repository, pairPublicId)
                    }
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // events has no replay or buffer. emit suspends until current collectors take the
            // value, and a failure emitted with no collector is lost.
            result.onFailure { error ->
                events.emit(FailureResults.fromException(error))
            }
            result.onSuccess { details ->
                state.headline.value = details.headline
                state.descriptionTop.value = details.descriptionTop
                state.descriptionBottom.value = details.descriptionBottom
                state.service.value = details.service
                state.feeBuckets.value = details.feeBuckets
            }
        }
    }

    fun setPairPublicId(value: String) {
        pairPublicId = value
    }
}
