package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The accept step of a viewing proposal, launched in [model]'s scope. Like its craftsmen twin
 * (ViewingProposalViewModel.onAcceptViewingProposal, whose coroutine is empty) it sends nothing.
 * [continuation] is the compiled lambda's slot, unused.
 */
class AcceptProposalTask(
    @Suppress("UNUSED_PARAMETER") model: ViewingProposalsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
