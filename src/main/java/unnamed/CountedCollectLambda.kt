/*
 * Builds a coroutine body that consumes one received channel message per count until the shared
 * counter reaches zero.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun <T> ConsumerScope<T>.consumeCounted(): suspend CoroutineScope.() -> Unit = {
    check(value = flags.counter.get() > 0)
    do {
        checkActive(coroutineContext = scope.coroutineContext)
        val consume = consumeMessage
        consume.invoke(channel.receive())
    } while (flags.counter.decrementAndGet() != 0)
}
