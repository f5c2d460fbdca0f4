/*
 * Resumption frame for ConstraintTrackingWorker.f that stores the incoming result, sets the sign
 * bit of label and calls f again, passing itself as the last argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")
package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker
import kotlin.coroutines.jvm.internal.ContinuationImpl

class WorkerContinuation(
    val worker: ConstraintTrackingWorker,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {

    /**
     * Holds the Result given to the latest resumption, stored as Any?.
     */
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // flag the resumption before re-entering the worker's suspend function
        this.label = this.label or Int.MIN_VALUE
        return ConstraintTrackingWorker.f(this.worker, null, null, null, this)
    }
}
