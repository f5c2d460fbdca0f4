/*
 * Loads viewing appointment proposals for proposalId on the view model scope. The list, the
 * headline and the loading flag go into a ViewingProposalsState, and failures are emitted on
 * proposalResults. proposalId starts empty and is checked by requireNotBlank before any request is
 * made.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewingProposalViewModel(internal val repository: CraftsmenNetworkModule) : ViewModel() {

    var proposalId: String = ""

    /**
     * With no replay or buffer, emit waits for active collectors to receive the value. If there
     * are no collectors, the value is dropped.
     */
    val proposalResults: MutableSharedFlow<Result<Unit>> = MutableSharedFlow()
    val proposalState: ViewingProposalsState = ViewingProposalsState(
        onAcceptViewingProposal = ::onAcceptViewingProposal
    )

    private fun onAcceptViewingProposal() {
        viewModelScope.launch {
        }
    }

    fun loadViewingAppointmentProposals() {
        viewModelScope.launch {
            proposalState.isLoading.value = true

            val result = try {
                val id = proposalId
                requireNotBlank(id)
                val response = withContext(Dispatchers.IO) {
                    loadProposals(repository, id)
                }
                Result.success(response)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                Result.failure(t)
            }

            result.onSuccess { response ->
                proposalState.viewingAppointmentProposals.value = response.proposals
                proposalState.headline.value = getStringRes(
                    id = if (response.proposals.size == 1) {
                        R.string.craftsmen_proposals_header_one
                    } else {
                        R.string.craftsmen_proposals_header_all
                    }
                )
            }

            result.exceptionOrNull()?.let { t ->
                proposalResults.emit(t.toResult())
            }

            // Reset after success or after the failure emit. It is skipped when the coroutine is
            // cancelled, because that exception is rethrown.
            proposalState.isLoading.value = false
        }
    }
}
