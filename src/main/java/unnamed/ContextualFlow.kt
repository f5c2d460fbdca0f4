package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

/**
 * A flow that takes further context and buffer settings into itself (kotlinx's fusible flow)
 * instead of gaining another buffering layer: [ChannelFlow] and the flow operators' buffer/flowOn.
 * -3 is the "no channel asked for" capacity that leaves the flow's own.
 */
interface ContextualFlow<T> : Flow<T> {
    fun buffer(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    ): Flow<T>
}
