/*
 * A continuation for HeavyIteratorWithCache.forEachSuspend that keeps savedValue and sharedState
 * across suspensions. On resumption it stores the result, flags the label and calls the function
 * again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StateMachineContinuation8(
    @JvmField val owner: SuspendingDataSource,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedValue: Any? = null
    var result: Any? = null
    var label = 0
    var sharedState: SuspendingDataSource? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit while keeping the resume point in the low bits; Kotlin's suspend
        // convention reads this bit to tell a resumption from a fresh call.
        label = label or Int.MIN_VALUE
        return HeavyIteratorWithCache.forEachSuspend(owner, null, this)
    }
}
