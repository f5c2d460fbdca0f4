/*
 * Declares a generic channel contract: cancelling with a cause, offering and awaiting items,
 * suspending iteration, and reading buffered and subscription state.
 */
package unnamed

import java.util.concurrent.CancellationException

interface MessageChannel2<E> {
    val closeCause: EventHandlerBundle
    fun cancel(e: CancellationException)
    fun getSubscriptionCount(): EventHandlerBundle
    fun offerItem(collector: CombineFlowsCollector): Any
    suspend fun awaitSignal(): Any
    fun iterator(): SuspendIterator<E>
    fun getBufferedValue(): Any
}
