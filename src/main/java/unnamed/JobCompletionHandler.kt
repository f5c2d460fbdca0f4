/*
 * Cancels the given job when a flow completes, ignoring the collector and any error.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class JobCompletionHandler(
    private val job: Job,
) {
    operator fun invoke(
        collector: FlowCollector<*>,
        error: Throwable?,
    ) {
        job.cancel(null)
    }
}
