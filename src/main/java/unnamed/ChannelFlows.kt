/*
 * Helpers for producer coroutines: awaitClose keeps a producer suspended until its channel closes
 * and then runs cleanup, and produce forwards to kotlinx's scope.produce.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

suspend fun awaitClose(messageChannel: ProducerScope<*>, block: () -> Unit) {
    // The job in the caller's context must be this very producer scope, so any other caller fails
    // with IllegalStateException.
    check(coroutineContext[CoroutineJob] === messageChannel) {
        "awaitClose() can only be invoked from the producer context"
    }

    try {
        suspendCancellableCoroutine<Unit> { cont ->
            messageChannel.invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        // Runs when the channel closes and also when the waiting coroutine is cancelled.
        block()
    }
}

/** kotlinx's producer coroutine: [block] sends into a channel of [capacity] that the result receives from. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> produce(
    scope: CoroutineScope,
    capacity: Int = 0,
    block: suspend ProducerScope<T>.() -> Unit,
): ReceiveChannel<T> = scope.produce(capacity = capacity, block = block)
