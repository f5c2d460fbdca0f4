/*
 * Runs the stored suspend block with a FlowCollectorAdapter that writes into the sink, using the
 * calling coroutine's context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class CollectLambda(private val block: suspend (FlowCollector<Any?>) -> Unit,private val sink: MutableState<Any?>){
    suspend operator fun CoroutineScope.invoke() {
        block.invoke(FlowCollectorAdapter(sink, coroutineContext))
    }
}
