/*
 * Keeps a ConstraintTrackingWorker, input data and the last result across suspensions; each resume
 * stores the result, flags resultState and re-enters ConstraintTrackingWorker.g with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.work.Data
import androidx.work.impl.workers.ConstraintTrackingWorker
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ConstraintTrackingWorkerContinuation(
    val constraintWorker: ConstraintTrackingWorker,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    var suspendedWorker: ConstraintTrackingWorker? = null
    var inputData: Data? = null
    var result: Any? = null
    var resultState: Int = 0
    override fun invokeSuspend(p0: Result<Any?>): Any? {
        this.result = p0.value
        // OR with Int.MIN_VALUE sets only the sign bit, so a state of 1 becomes 0x80000001.
        this.resultState = this.resultState.or(Int.MIN_VALUE)
        return ConstraintTrackingWorker.g(constraintWorker, this)
    }
}
