/*
 * Wraps a SharedFlowBuffer as a channel-style source: sending, receiving, iteration and closing go
 * straight to the buffer, while this coroutine-like object keeps its own cancellation state.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

internal open class DelegatingChannel<E>(
    context: CoroutineContext,
    private val delegate: SharedFlowBuffer
) : AbstractChannelFlow<Unit>(context, active = true), FlowSource<E> {

    override val onReceive get() = delegate.onReceive
    override val onReceiveCatching get() = delegate.onReceiveCatching
    override fun cancel(e: CancellationException?) {
        // A cancel after cancellation does nothing; a missing cause is replaced by a
        // CoroutineCancelledException that names this object.
        if (isCancelled) return
        cancelInternal(e ?: CoroutineCancelledException(cancellationExceptionMessage(), null, this))
    }

    override fun tryReceive() = delegate.tryReceive()

    override fun invokeOnClose(handler: (Throwable?) -> Unit) {
        return delegate.invokeOnClose(handler)
    }

    override suspend fun send(element: E) = delegate.send(element)

    override fun isClosedForSend() = delegate.isClosedForSend()

    override suspend fun receive() = delegate.receive()

    /**
     * The buffer is cancelled before this object, so receivers see the cancellation.
     */
    override fun cancelInternal(e: CancellationException) {
        delegate.closeOrCancel(e, cancel = true)
        cancelCoroutine(e)
    }

    override suspend fun receiveCatching() = delegate.receiveCatching()

    override fun iterator() = delegate.a()

    /**
     * Passes cancel = false, so the buffer is closed rather than cancelled, and this object is not
     * cancelled.
     */
    override fun close(cause: Throwable?) = delegate.closeOrCancel(cause, cancel = false)

    override fun trySend(element: E) = delegate.trySend(element)
}
