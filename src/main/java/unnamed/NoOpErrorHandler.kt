/*
 * Handler for a throwable, a null value and a coroutine context that does nothing.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object NoOpErrorHandler : (Throwable, Nothing?, CoroutineContext) -> Unit {
    override fun invoke(error: Throwable, value: Nothing?, context: CoroutineContext) {
        // Ignores all arguments.
    }

}
