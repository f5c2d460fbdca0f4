/*
 * Sends every exception to handleCoroutineException with this job's context and returns true, so
 * it always counts as handled.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.CoroutineContext

open class ExceptionHandlingJob(context: CoroutineContext, active: Boolean) : AbstractChannelFlow<Unit>(context, active) {
    override fun handleException(exception: Throwable): Boolean {
        handleCoroutineException(exception, context)
        return true
    }
}
