/*
 * Defines a continuation that resumes a suspended call into LockedCounter.dispatchState; the
 * suppressions let it extend the standard library's internal ContinuationImpl. Its fields keep the
 * collector, the started flag, the last result and the label across suspension. invokeSuspend
 * stores the result, flags the label and re-enters dispatchState with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// ContinuationImpl is internal to the Kotlin standard library
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")
class ProcessContinuation<T>(
    @JvmField val owner: LockedCounter,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var collector: StateCollector<*>? = null
    @JvmField
    var started = false
    var result: Result<Any?> = Result.success(null)
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit marks the continuation as resumed
        label = label or Int.MIN_VALUE
        return owner.dispatchState(null, this)
    }
}
