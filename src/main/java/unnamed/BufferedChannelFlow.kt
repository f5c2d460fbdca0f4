/*
 * Exposes a Flow3 source as a ChannelFlowSource whose collection simply forwards each collector to
 * that source. Fusing through create2 with a new context, capacity or overflow policy builds a
 * fresh instance over the same source. produceImplOrNull hands back the source itself.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A specialized version of the [ChannelFlowSource] class that collects its source directly.
 */
class BufferedChannelFlow<T>(
    source: Flow3<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : ChannelFlowSource<T, T>(capacity, onBufferOverflow, source, context) {
    override fun create2(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> =
        BufferedChannelFlow(this.source, context, capacity, onBufferOverflow)
    override fun produceImplOrNull(): Flow3<T> = source
    override suspend fun collectInternal(collector: FlowCollector<T>) = source.collect(collector)
}
