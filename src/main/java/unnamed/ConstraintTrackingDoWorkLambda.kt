/*
 * A suspendable callable that stores a worker, its input data and two further arguments, and
 * passes all four unchanged to ConstraintTrackingWorker.f when invoked.
 */
package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker

class ConstraintTrackingDoWorkLambda(
    private val worker: ConstraintTrackingWorker,
    private val inputData: androidx.work.Data,
    private val constraintTracker: vB4,
    private val taskExecutor: xC4
) {
    suspend operator fun invoke(): Any? {
        return ConstraintTrackingWorker.f(
            worker,
            inputData,
            constraintTracker,
            taskExecutor
        )
    }
}
