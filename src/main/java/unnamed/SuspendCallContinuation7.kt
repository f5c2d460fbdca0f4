/*
 * Resumes a suspended call to resolveSettings: each resume stores the incoming result and calls
 * target.resolveSettings again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation object for invoking a suspending method of target object.
 */
internal class SuspendCallContinuation7(
    val target: EnvironmentManager3,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var source: EnvironmentManager3? = null
    var result: Result<Any?> = Result.success(null)
    var resultState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit, so a state of 0 becomes -2147483648.
        resultState = resultState or Int.MIN_VALUE
        return (target::resolveSettings as (kotlin.coroutines.Continuation<Any?>) -> Any?)(this)
    }
}
