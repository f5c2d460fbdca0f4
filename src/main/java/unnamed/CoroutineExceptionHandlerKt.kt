/*
 * Sends a coroutine failure to the ErrorHandlerElement in the context, if there is one, and
 * otherwise to CoroutineExceptionReporter. A DispatcherException is first replaced by its cause.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

fun handleCoroutineException(exception: Throwable, context: CoroutineContext) {
    var exception = exception
    if (exception is DispatcherException) {
        exception = exception.cause
    }
    var finalException: Throwable = exception
    try {
        val handler = context[ErrorHandlerElement.Key]
        if (handler != null) {
            handler.handleError(finalException, context)
            return
        }
    } catch (t: Throwable) {
        // If the handler throws something other than the original exception, that failure is
        // wrapped with the original attached as suppressed, and the wrapper is reported below.
        if (finalException !== t) {
            val h = RuntimeException("Exception while trying to handle coroutine exception", t)
            h.addSuppressed(finalException)
            finalException = h
        }
    }
    CoroutineExceptionReporter.handleCoroutineException(finalException, context)
}
