/*
 * Works out the capacity, overflow policy, source and context for fusing flow with a consumer that
 * needs requested slots. It uses a ChannelFlow's own producer and settings when produceImplOrNull
 * gives one.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.ranges.coerceAtLeast

object FlowFuser {
    fun <T> fuseFlow(flow: Flow3<out T>, requested: Int): ChannelFlowSpec<T> {
        // This is the default capacity minus requested, never below zero. With a default of 64,
        // requested 1 gives 63 and requested 100 gives 0.
        var capacity = FlowSource.defaults.capacity.coerceAtLeast(requested) - requested
        if (flow is ChannelFlow<out T>) {
            val upstream = flow.produceImplOrNull()
            if (upstream != null) {
                val overflow = flow.onBufferOverflow
                val flowCapacity = flow.capacity
                if (flowCapacity != -3 && flowCapacity != -2 && flowCapacity != 0) {
                    capacity = flowCapacity
                } else if (overflow == BufferOverflow.SUSPEND) {
                    if (flowCapacity == 0) {
                        capacity = 0
                    }
                } else if (requested == 0) {
                    capacity = 1
                } else {
                    capacity = 0
                }
                val flowContext: CoroutineContext = flow.context
                return ChannelFlowSpec(capacity, overflow, upstream, flowContext)
            }
        }
        // Any other flow keeps the default-derived capacity, suspends on overflow and runs with no
        // extra context.
        val defaultOverflow = BufferOverflow.SUSPEND
        val context: CoroutineContext = EmptyCoroutineContext
        return ChannelFlowSpec(capacity, defaultOverflow, flow, context)
    }
}
