package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel

/** Coroutine calls in the form the compiled callers make them. */
object CoroutineBridge {
    /** Cancels the job of [context] and its children. */
    fun cancel(context: CoroutineContext) = context.cancel()
}
