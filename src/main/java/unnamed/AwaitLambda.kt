/*
 * Wraps a job so that invoking this object suspends on its await call.
 */
package unnamed

import unnamed.AwaitableJob as CancellableJob

class AwaitLambda(
    private val source: CancellableJob
) {
    suspend operator fun invoke() {
        source.await()
    }
}
