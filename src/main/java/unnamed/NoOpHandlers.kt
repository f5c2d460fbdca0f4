/*
 * Supplies one shared coroutine context element that acts as an exception handler and drops every
 * exception passed to it.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object NoOpHandlers {
    @JvmField
    val noOpExceptionHandler = BoundsClampFunction()

    class BoundsClampFunction : AbstractCoroutineContextElement(CoroutineErrorHandler.Key), CoroutineErrorHandler {
        override fun handleException(exception: Throwable, context: CoroutineContext) {
            // Exceptions are ignored.
        }
    }
}
