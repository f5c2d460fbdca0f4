@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendingContinuation(@JvmField val owner: ProfileRepository, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`.value
        // The sign bit marks the call as a resumption, not a fresh start.
        label = label or Int.MIN_VALUE
        val p = owner.fetchOverview(null, this)
        // A suspension marker passes through unchanged, and any other value is wrapped.
        return if (p === COROUTINE_SUSPENDED) {
            p
        } else {
            Result.success(p)
        }
    }
}
