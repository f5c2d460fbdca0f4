/*
 * View model for viewing appointment proposals. loadViewingProposals runs the loader on the IO
 * dispatcher with the current query. A success fills the ui state's proposals and headline. A
 * failure is sent as an event. The accept action launches its own task in the same viewModelScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class ViewingProposalsViewModel(
    private val lifecycleService: LifecycleService,
) : ViewModel() {

    /**
     * The loader is created on first use, on the first load.
     */
    internal val repository: Lazy<ContentLoader> = lazy(ContentLoaderInitializer())

    /**
     * Read at each load; setQuery changes it without starting a reload.
     */
    internal var query: String = ""

    val events: FunctionPairs<Result<*>> = FunctionPairsFactory.create(0, 0, null, 7)

    val uiState: ViewingProposalState = ViewingProposalState(
        onAcceptProposal = AcceptProposalReference(this)
    )

    /** [lifecycleService] under the name the dialog-dismiss step (DialogDismissContinuation2) sends on. */
    internal val lifecycleOwner: LifecycleService get() = lifecycleService

    fun loadViewingProposals() {

        CoroutineBuilders.launchCoroutineDefault(ViewModelScopes.viewModelScope(this), null, null, {

            // Set before the loader runs and cleared at the end, but a cancelled load rethrows
            // first and leaves it true.
            uiState.isLoading.value = true

            // Cancellation is rethrown, every other failure is kept in the result
            val result = try {
                val loader = repository.value
                Result.success(CoroutineBuilders.withContext(IoDispatcher.instance, LoadProposalsTask(loader, query, null)))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            if (result.isSuccess) {
                val viewingAppointmentProposals = (result.getOrNull() as ProposalsResponse).proposals
                uiState.proposals.value = viewingAppointmentProposals
                // Exactly one proposal gives the singular headline; zero or two or more give the
                // plural.
                uiState.headline.value = if (viewingAppointmentProposals.size == 1) {
                    "Terminvorschlag f\u00fcr Besichtigung"
                } else {
                    "Terminvorschl\u00e4ge f\u00fcr Besichtigung"
                }
            }

            // On failure the earlier proposals and headline stay as they were.
            result.exceptionOrNull()?.let {
                events.send(FailureResults.from(it))
            }

            uiState.isLoading.value = false

        }, 3)
    }

    /**
     * Takes effect on the next loadViewingProposals call.
     */
    fun setQuery(query: String) {
        this.query = query
    }

    /**
     * Called once the sheet has shown an accept result (as the cancel sheet's
     * MessageSenderViewModel.onResultHandled): the conversation id is used up.
     */
    suspend fun onAcceptResultHandled() {
        query = ""
    }
}
