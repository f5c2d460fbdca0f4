/*
 * Keeps the values that ContinuationRunner.execute needs across a suspension, and re-enters
 * execute with them when the coroutine resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Suspension state of ContinuationRunner.execute.
internal class RunnerExecuteContinuation(
    val owner: ContinuationRunner,
    impl: ContinuationImpl,
) : ContinuationImpl(impl) {
    var session: ContinuationRunner? = null
    var startNanos: Ref.LongRef? = null
    var endNanos: Ref.LongRef? = null
    var listener: Orientation? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    /**
     * Setting the sign bit of label marks this call as a resume, so execute can tell it apart from
     * a first call.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return ContinuationRunner.execute(owner, null, false, this)
    }
}
