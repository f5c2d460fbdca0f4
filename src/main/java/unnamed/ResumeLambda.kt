package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Two refresh steps under one name: the messenger's (resumes [MessengerViewModel.refreshEvents])
 * and the chat overview's (refreshes [ChatOverviewViewModel.state]), the latter also launched as a
 * coroutine body.
 */
class ResumeLambda private constructor(
    private val viewModel: MessengerViewModel?,
    private val owner: ChatOverviewViewModel?,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: MessengerViewModel) : this(viewModel, null)

    /** The form the Java callers use, with the continuation slot of a coroutine lambda (unused). */
    constructor(owner: ChatOverviewViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(null, owner)

    /**
     * Each call resumes refreshEvents with Unit (or only refreshes owner.state); the call itself
     * produces no value.
     */
    suspend operator fun invoke() {
        if (viewModel != null) {
            this.viewModel.refreshEvents.resume(Unit)
        } else {
            requireNotNull(owner).state.refresh()
        }
    }

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}

/** The reload signal ([MutableSharedFlow.emit]) under the continuation-style name the refresh step calls. */
private suspend fun MutableSharedFlow<Unit>.resume(value: Unit) = emit(value)
