@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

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
        // The suspension marker and any other value are passed up unchanged; the base
        // continuation wraps the value once.
        return p
    }
}
