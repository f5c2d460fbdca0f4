package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Lost name of kotlinx-coroutines' ProduceKt (callbackFlow helpers). */
object fO2 {
    /** awaitClose: suspends until the channel is closed or cancelled, then runs block. */
    suspend fun a(scope: ProducerScope<*>, block: () -> Unit) = scope.awaitClose(block)
}
