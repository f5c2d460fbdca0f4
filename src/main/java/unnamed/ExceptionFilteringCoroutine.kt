package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Differs from gx3 only in y; a null e is not yS, so it reaches r.
 */
internal class ExceptionFilteringCoroutine<T>(
    continuation: Continuation<T>,
    context: CoroutineContext
) :
    gx3<T>(continuation, context) {
    // A yS counts as handled; any other exception is passed on to r.
    override fun y(e: Throwable?): Boolean {
        return if (e is yS) {
            true
        } else {
            r(e)
        }
    }
}
