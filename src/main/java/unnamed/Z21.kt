package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Lost name of kotlinx.coroutines' flow builders: a = callbackFlow (a producer that sends from callbacks). */
object Z21 {
    fun <T> a(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = callbackFlow(block)
}
