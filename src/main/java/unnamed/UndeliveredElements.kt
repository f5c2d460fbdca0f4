/*
 * Runs handlers for undelivered elements and turns any throwable into a WrapperException instead
 * of letting it escape. callOnUndelivered passes that exception with the context to fd0.a, and
 * callHandlerSafely returns it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal object UndeliveredElements {
    fun <E> callUndeliveredHandlerSafely(handler: (E) -> Unit, element: E, e: WrapperException?): WrapperException? = try {
        handler(element)
        e
    } catch (ex: Throwable) {
        // A new wrapper is made when none exists or the throwable is already its cause; otherwise
        // the throwable is added to the existing one as suppressed.
        if (e == null || e.cause === ex) WrapperException("Exception in undelivered element handler for $element", ex)
        else e.also { it.addSuppressed(ex) }
    }
    fun <E> callOnUndelivered(handler: (E) -> Unit, element: E, context: CoroutineContext) {
        val e = callUndeliveredHandlerSafely(handler, element, null)
        if (e != null) {
            fd0.a(e, context)
        }
    }
    fun <E> callHandlerSafely(handler: (E) -> Unit, element: E): WrapperException? {
        return callUndeliveredHandlerSafely(handler, element, null)
    }
    fun wrapChannel(channel: VT3) = ValueProvider2(channel)
}
