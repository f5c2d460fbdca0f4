package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** kotlinx's callbackFlow: a cold flow whose producer sends values from callbacks until closed. */
object FlowBuilder {
    @JvmStatic
    fun <T> build(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = callbackFlow(block)
}
