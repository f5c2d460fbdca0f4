/*
 * Passes a child's failure to the inherited job through onChildCancelled, and tells delegate when
 * its parent job is cancelled.
 */
package unnamed

import kotlin.jvm.JvmField
import kotlinx.coroutines.Job

class ContinuationHandler(
    @JvmField val delegate: Job
) : InternalJob(), ChildCancellable {

    override val isPending: Boolean
        get() = true

    override fun handleException(t: Throwable): Boolean {
        val handledJob = job.onChildCancelled(t)
        return handledJob
    }

    override fun onCancelled(e: Throwable) {
        delegate.onParentCancelled(job)
    }
}
