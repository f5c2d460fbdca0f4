/*
 * Flow that runs the transform on each upstream value, cancelling and awaiting the previous
 * value's transform first, so only the latest value's transform runs; create rebuilds it for fused
 * context, capacity or overflow settings.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext

class TransformFlow<T, R>(
    val transform: suspend FlowCollector<R>.(value: T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlowSource<T, R>(capacity, onBufferOverflow, flow, context) {
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): ChannelFlow<R> = TransformFlow(transform, flow, context, capacity, onBufferOverflow)

    override suspend fun collectInternal(collector: FlowCollector<R>) {
        // The scope waits for the last transform job before collection returns.
        coroutineScope {
            var job = null as Job?
            flow.collect {
                // Cancel the transform of the previous value and wait for it before starting the next one.
                job?.let { previous ->
                    previous.cancel(ChildCancelledException())
                    // Joining keeps a cancelled transform's emissions from interleaving with the
                    // next one's.
                    previous.join()
                }
                job = launch(start = CoroutineStart.UNDISPATCHED) {
                    collector.transform(it)
                }
            }
        }
    }
}
