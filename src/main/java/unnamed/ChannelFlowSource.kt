/*
 * Lets a channel-backed flow skip its channel. When the capacity is the optional marker, collect
 * runs collectInternal directly in the collector's coroutine, switching context in place if the
 * dispatcher stays the same. Otherwise the base ChannelFlow collect runs, and collectTo feeds
 * collectInternal into the producer scope through a ChannelSendingCollector. Subclasses supply
 * only collectInternal.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public abstract class ChannelFlowSource<S, T>(
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    @JvmField val source: Flow<S>,
    context: CoroutineContext
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    final override suspend fun collect(collector: FlowCollector<T>) {
        // -3 marks an optional channel: the source may be collected directly.
        if (capacity == -3) {
            val collectContext = coroutineContext
            // The flow's own context is added over the collector's, unless a HasCopyableElements
            // fold over it returns true; in that case ContextUtil.mergeContexts combines the two.
            val newContext = if (!this.context.fold(false, HasCopyableElements())) {
                collectContext + this.context
            } else {
                ContextUtil.mergeContexts(collectContext, this.context, false)
            }
            // The merged context adds nothing new, so the source is collected with no switch at
            // all.
            if (newContext == collectContext) {
                return collectInternal(collector)
            }
            // Same dispatcher: switch to the new context without dispatching.
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                return withContextUndispatched(newContext, undispatchedCollector(collector, collectContext)) {
                    collectInternal(it)
                }
            }
        }
        // Reached for any other capacity or when the dispatcher differs; this path goes through a
        // channel.
        super.collect(collector)
    }

    /** Collects the source into the given collector. */
    public abstract suspend fun collectInternal(collector: FlowCollector<T>)

    final override suspend fun collectTo(scope: kotlinx.coroutines.channels.ProducerScope<T>) = collectInternal(ChannelSendingCollector(scope))

    final override fun toString(): String = "$source -> ${super.toString()}"
}
