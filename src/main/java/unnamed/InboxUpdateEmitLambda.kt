package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Emits one [InboxUpdate] on an inbox list's [InboxListState.refreshFlow] (LaunchOnEventCallback; the
 * first-commit SendEventLambda is the screen-event one). The continuation argument is the compiled form's and
 * takes no part.
 */
class InboxUpdateEmitLambda(
    val holder: InboxListState<*>,
    val event: InboxUpdate,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        holder.refreshFlow.emit(event)
    }
}
