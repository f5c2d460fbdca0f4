/*
 * A Continuation with an empty context that discards any value or exception it is resumed with.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyContinuation : Continuation<Any> {
    override val context: CoroutineContext = EmptyCoroutineContext

    // Resuming does nothing
    override fun resumeWith(result: Result<Any>) {
    }
}
