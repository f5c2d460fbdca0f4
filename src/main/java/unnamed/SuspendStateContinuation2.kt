/*
 * Holds the suspended state of EnvironmentManager.refreshSettings; on resume it stores the result
 * and calls that method again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendStateContinuation2(
    val owner: EnvironmentManager,
    continuation: ContinuationImpl?,
) : ContinuationImpl(continuation) {
    var pending: EnvironmentManager? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit of label lets refreshSettings tell a resumption apart from a fresh
        // call.
        this.label = this.label or Int.MIN_VALUE
        return owner.refreshSettings(this)
    }
}
