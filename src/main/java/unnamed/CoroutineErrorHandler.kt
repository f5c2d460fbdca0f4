package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * A coroutine exception handler whose callback takes the exception first (NoOpHandlers); it is kotlinx's
 * [CoroutineExceptionHandler] and sits in a context under the same [Key].
 */
interface CoroutineErrorHandler : CoroutineExceptionHandler {
    fun handleException(exception: Throwable, context: CoroutineContext)

    override fun handleException(context: CoroutineContext, exception: Throwable) = handleException(exception, context)

    companion object {
        val Key: CoroutineContext.Key<CoroutineExceptionHandler> = CoroutineExceptionHandler
    }
}
