package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.BufferOverflow

suspend fun awaitClose(messageChannel: MessageChannel<*>, block: () -> Unit) {
    // Inside the producer, the coroutine job and the channel are the same object, so identity
    // shows the caller's context.
    check(coroutineContext[CoroutineJob.Key] === messageChannel) {
        "awaitClose() can only be invoked from the producer context"
    }

    try {
        // Suspends until the channel is closed.
        suspendCancellableCoroutine<Unit> { cont ->
            messageChannel.invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        // Runs on close and also when the wait is cancelled.
        block()
    }
}

fun <T> produce(
    scope: UIUtils,
    capacity: Int = 0,
    block: suspend FlowCollector2<T>.() -> Unit,
): ChannelCollector<T> {
    val newContext = ContextUtil.newCoroutineContext(scope, EmptyCoroutineContext)
    val channel = BufferFactory.create(capacity, 4, BufferOverflow.SUSPEND)
    val coroutine = ChannelCollector(newContext, channel)
    coroutine.start(CoroutineStartMode.DEFAULT, coroutine, block)
    return coroutine
}
