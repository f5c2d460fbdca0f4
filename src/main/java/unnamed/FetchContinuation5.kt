/*
 * Holds the suspended state of SessionRefreshNode.loadSession; on resumption it stores the result
 * and re-enters that function with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchContinuation5(
    @JvmField val outer: SessionRefreshNode,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var owner: SessionRefreshNode? = null
    @JvmField
    var state: SessionRefreshState? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this call as a resumption rather than a fresh call.
        label = label or Int.MIN_VALUE
        return SessionRefreshNode.loadSession(outer, this)
    }
}
