package unnamed

import kotlin.coroutines.Continuation

/**
 * DelayKt's [suspendUntilResumed] in the compiled form ResultContinuation8 re-enters it by:
 * the continuation passed last, the result COROUTINE_SUSPENDED while it waits.
 */
object ResumeSuspend {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun suspendUntilResumed(continuation: Continuation<*>): Any? {
        val block: suspend () -> Nothing = { unnamed.suspendUntilResumed() }
        return (block as (Continuation<Any?>) -> Any?).invoke(continuation as Continuation<Any?>)
    }
}
