/*
 * Sends coroutine runnables to handler and marks yields with tailDispatch = true.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class ScheduledDispatcher : CloseableCoroutineContext() {

    /**
     * Must be assigned before the first dispatch, or handler!! throws NullPointerException.
     */
    var handler: CoroutineContextHolder? = null

    final override fun dispatch(context: CoroutineContext, runnable: Runnable) {
        handler!!.dispatch(runnable)
    }

    final override fun dispatchYield(context: CoroutineContext, runnable: Runnable) {
        handler!!.dispatch(runnable, tailDispatch = true)
    }
}
