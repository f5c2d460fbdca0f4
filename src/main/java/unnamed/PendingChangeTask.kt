package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * The pending change's task (ResultCallback7), as its sibling ResultCallback8 launches ClosedStateWaiter: waits
 * (polling every 10 ms) while [flow] holds the closed connection state, then hands the change on to [repository].
 */
internal class PendingChangeTask(
    private val repository: EventHandler2?,
    private val flow: MutableValue<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (flow?.value == ConnectionState.Closed) {
            delay(10L)
        }
        repository?.handle(null)
    }
}
