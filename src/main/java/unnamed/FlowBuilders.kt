package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.callbackFlow

/** Flow builders in the static form the compiled callers use. */
object FlowBuilders {
    /** A flow whose values [producer] sends from callbacks (kotlinx.coroutines' callbackFlow). */
    @JvmStatic
    fun <T> fromProducer(producer: suspend ProducerScope<T>.() -> Unit): Flow3<T> = callbackFlow(producer)
}
