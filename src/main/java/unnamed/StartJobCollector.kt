/*
 * Starts the given job; repeat calls on a started job do nothing.
 */
package unnamed

import kotlinx.coroutines.Job

class StartJobCollector(
    private val job: Job,
) {
    operator fun invoke() {
        job.start()
    }
}
