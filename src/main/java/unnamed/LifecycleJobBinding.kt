/*
 * Binds a coroutine Job to a Lifecycle: start() registers this observer, so a destroy event
 * cancels the job, and stop() unregisters it.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class LifecycleLifecycle(
  val lifecycle: Lifecycle,
  val job: Job
) : LifecycleDelegate, DefaultLifecycleObserver
{
    override fun stop() {
        lifecycle.removeObserver(this)
    }

    override suspend fun execute() {
        // Suspends through awaitStarted on the same lifecycle.
        awaitStarted(lifecycle)
    }

    override fun reset() {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        job.cancel(null)
    }

    override fun start() {
        lifecycle.addObserver(this)
    }
}
