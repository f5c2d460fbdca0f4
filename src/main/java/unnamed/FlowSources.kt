package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Flows built from a producer block (kotlinx.coroutines' callbackFlow). */
object FlowSources {
    /** A cold flow that runs [block] for each collector and emits what it sends. */
    fun <T> create(block: suspend (ProducerScope<T>) -> Unit): Flow<T> = callbackFlow { block(this) }
}
