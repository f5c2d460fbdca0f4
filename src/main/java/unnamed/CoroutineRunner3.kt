/*
 * Starts a block directly in the caller's frame under a timeout owned by a TimedCoroutine. It
 * returns either the block's value or COROUTINE_SUSPENDED when the result has to come later.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object CoroutineRunner3 {
    @JvmStatic
    fun <U, T : U> runUndispatched(coroutine: TimedCoroutine<U, in T>, block: suspend CoroutineScopeOwner.() -> T): Any? {
        // The timeout is scheduled before the block runs, with the coroutine itself as its target.
        // Its handle is wrapped in a HandleDisposer and attached to the coroutine's completion on
        // the next line.
        val delayed = Delays.delayOf(coroutine.continuation.context).scheduleTimeout(coroutine.time, coroutine, coroutine.parentContext)
        JobCompletion.attachHandler(coroutine, true, HandleDisposer(delayed))
        val result: Any? = try {
            // A throw from the block is caught and turned into an ExceptionHolder, so it goes
            // through tryComplete just like a normal value.
            block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
        } catch (e: Throwable) {
            ExceptionHolder(e, false)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        val finalResult = coroutine.tryComplete(result)
        when {
            finalResult === CoroutineResult.WAITING -> return COROUTINE_SUSPENDED
            finalResult is ExceptionHolder -> {
                val cause = finalResult.cause
                // Only the cancellation raised by this coroutine's own timeout is not rethrown
                if (cause !is ReasonedCancellationException || cause.reason !== coroutine) {
                    throw cause
                }
                // Once the cause has passed the check above, an exception thrown by the block
                // itself is rethrown instead of the timeout's cancellation.
                if (result is ExceptionHolder) {
                    throw result.cause
                }
                return result
            }
            else -> return CoroutineResult.unwrap(finalResult)
        }
    }
}
