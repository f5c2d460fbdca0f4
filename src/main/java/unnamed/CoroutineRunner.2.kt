package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

internal class CoroutineRunner(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) : ExceptionHandlingJob(context, false) {
    /**
     * Created but not started. The body runs only once onStart dispatches it.
     */
    private val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        try {
            // Resumes through the context's interceptor, so the body starts on that dispatcher.
            resumeWithDispatch(Result.success(Unit), continuation.intercepted())
        } catch (ex: Throwable) {
            // A DispatcherException is unwrapped to its cause. The coroutine then completes with
            // that failure, and the failure is rethrown to the starter.
            val exception = if (ex !is DispatcherException) ex else ex.cause
            resumeWith(Result.failure(exception))
            throw exception
        }
    }
}
