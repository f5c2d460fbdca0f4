package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * The collector ChannelFlowSource hands a flow collected in another context on the same
 * dispatcher: each value is emitted to [downstream] back in [emitContext], the collector's own
 * context (kotlinx's withUndispatchedContextCollector). A channel-sending collector needs no switch
 * and is returned as it is. The dispatcher is the same, so withContext switches without dispatching.
 */
fun <T> undispatchedCollector(downstream: FlowCollector<T>, emitContext: CoroutineContext): FlowCollector<T> =
    if (downstream is ChannelSendingCollector<*>) {
        downstream
    } else {
        FlowCollector { value -> withContext(emitContext) { downstream.emit(value) } }
    }
