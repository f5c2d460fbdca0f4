/*
 * Submits the selected customer request for the view model's proposal through the repository. The
 * loading flag is raised for the whole call. Afterwards one event goes to the view model's
 * channel: success, or the failure mapped by FailureResults.
 */
package unnamed

import java.util.concurrent.CancellationException

@Suppress("NAME_SHADOWING")
internal class SubmitContinuation2(
    private val viewModel: ViewingProposalViewModel,
) {
    public suspend fun submit() {
        this.viewModel.proposalState.loading.value = true
        // Any exception except cancellation becomes a failure result instead of escaping.
        val result: Result<Unit> = try {
            val viewingProposalViewModel = this.viewModel
            val repository = viewingProposalViewModel.repository
            val proposalId = viewingProposalViewModel.proposalId
            requireNotBlank(proposalId)
            val selectedCustomerRequestId = this.viewModel.proposalState.selected.value
            requireNotBlank(selectedCustomerRequestId)
            repository.fetchRemoteConfig(proposalId, selectedCustomerRequestId as String)
            Result.success(Unit)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            Result.failure(cause)
        }

        if (result.isSuccess) {
            this.viewModel.events.send(Result.success(Unit))
        }
        val failure = result.exceptionOrNull()
        if (failure != null) {
            this.viewModel.events.send(FailureResults.fromThrowable(failure))
        }

        // Loading is cleared only after the event is sent, so it stays true while send suspends.
        this.viewModel.proposalState.loading.value = false
    }

}
