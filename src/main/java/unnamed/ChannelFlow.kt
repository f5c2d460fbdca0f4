@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.emitAll

/**
 * Base class for flows that carry a context, a buffer capacity and a buffer overflow strategy
 * and can be fused with further buffer settings.
 */
abstract class ChannelFlow<T>(
    /**
     * Context of the flow.
     */
    @JvmField public val context: CoroutineContext,
    /**
     * Buffer capacity.
     */
    @JvmField public val capacity: Int,
    /**
     * Buffer overflow strategy.
     */
    @JvmField public val onBufferOverflow: BufferOverflow
) : ContextualFlow<T> {
    /**
     * The channel is produced inside coroutineScope, so collect returns only after the producer
     * finishes, and a producer failure propagates here.
     */
    override suspend fun collect(collector: FlowCollector<T>) = coroutineScope {
        collector.emitAll(produceImpl(this))
    }

    abstract suspend fun collectTo(scope: ProducerScope<T>)

    /**
     * The channel that collect reads: collectTo runs in a producer of [scope] with this flow's
     * context and buffer (the default marker -3 gives the default buffer).
     */
    open fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> =
        scope.produce(
            context, if (capacity == -3) Channel.BUFFERED else capacity, onBufferOverflow,
            CoroutineStart.ATOMIC, null
        ) { collectTo(this) }

    public open fun produceImplOrNull(): BasicFlow<T>? = null

    override fun buffer(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): BasicFlow<T> {
        // The existing context is on the right, so for keys present in both, its elements win.
        val newContext = context + this.context
        var newCapacity = capacity
        var newOverflow = onBufferOverflow
        // Only a SUSPEND request is merged. Any other strategy replaces capacity and overflow as
        // given.
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
            // -3 and -2 are special capacity markers; a sum that overflows becomes Int.MAX_VALUE
            when {
                // A -3 on either side yields the other capacity. This is checked before -2, so -3
                // with -2 gives -2.
                this.capacity == -3 -> {}
                newCapacity == -3 -> newCapacity = this.capacity
                this.capacity == -2 -> {}
                newCapacity == -2 -> newCapacity = this.capacity
                else -> {
                    // Capacities add, so 64 with 64 gives 128. A wrapped sum such as Int.MAX_VALUE
                    // plus 1 is clamped to Int.MAX_VALUE.
                    newCapacity += this.capacity
                    if (newCapacity < 0) newCapacity = Int.MAX_VALUE
                }
            }
            newOverflow = this.onBufferOverflow
        }
        // When nothing changes, the same instance is returned instead of a new flow.
        if (newContext == this.context && newCapacity == this.capacity && newOverflow == this.onBufferOverflow) {
            return this
        }
        return create2(newContext, newCapacity, newOverflow)
    }

    abstract fun create2(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T>

    override fun toString(): String {
        val list = ArrayList<String>(4)
        if (context !== EmptyCoroutineContext) list.add("context=$context")
        // -3 is the default capacity marker
        if (capacity != -3) list.add("capacity=$capacity")
        if (onBufferOverflow != BufferOverflow.SUSPEND) list.add("onBufferOverflow=$onBufferOverflow")
        return "${simpleClassName(this)}[${list.joinToString(", ")}]"
    }
}
