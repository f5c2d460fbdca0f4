package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The accept step of a viewing proposal, launched in [model]'s scope: the view model's send step
 * ([RemoteConfigFetcher2]), which sends the selected proposal for the viewing appointment and reports the
 * outcome as an event. [continuation] is the compiled lambda's slot, unused.
 */
class AcceptProposalTask(
    private val model: ViewingProposalsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RemoteConfigFetcher2(model)()
    }
}
