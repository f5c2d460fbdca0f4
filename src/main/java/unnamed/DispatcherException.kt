/*
 * Wraps a failure thrown by a coroutine dispatcher, quoting the holder and context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class DispatcherException(
    override val cause: Throwable,
    bd: CoroutineContextHolder,
    context: CoroutineContext
) : Exception("Coroutine dispatcher $bd threw an exception, context = $context", cause)
