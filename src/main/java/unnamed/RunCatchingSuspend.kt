/*
 * Drives a suspend block on the calling thread where it can, and routes its outcome through the
 * coroutine before returning or throwing it.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Runs the block undispatched and returns its completed state, or COROUTINE_SUSPENDED if it has not finished yet.
fun runCatchingSuspend(
    coroutine: ScopeJob,
    receiver: ScopeJob,
    block: suspend ScopeJob.() -> Any?
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        // A synchronous throw is wrapped as a FailureResult, so it takes the same completion path
        // as a returned value.
        FailureResult(e, false)
    }
    return when {
        result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
        else -> {
            val state = coroutine.resumeWithDispatch(result)
            when {
                state === SuspendOp.TRAMPOLINED -> COROUTINE_SUSPENDED
                else -> {
                    // Runs for every final state, before a failure is rethrown or a value is
                    // unboxed.
                    coroutine.onCancellation()
                    if (state is FailureResult) {
                        throw state.cause
                    } else {
                        SuspendOp.unbox(state)
                    }
                }
            }
        }
    }
}
