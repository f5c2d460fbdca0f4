// ContinuationImpl is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation frame for owner.handle. It keeps two RetryState values, the session and the last
 * result between suspensions, and each resumption re-enters handle with this frame.
 */
class RetryContinuation9(
    val owner: FileWriteTask<Any?>,
    continuation: ContinuationImpl?) : ContinuationImpl(continuation) {

    var stateA: RetryState? = null
    var stateB: RetryState? = null
    var session: dg3? = null
    var result: Result<Any?> = Result.success(null)
    var stateBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR sets the top bit and leaves the lower state bits unchanged.
        this.stateBits = stateBits or Int.MIN_VALUE
        return owner.handle(null, this)
    }
}
