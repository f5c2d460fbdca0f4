/*
 * Swaps the holder's pulse job for a new one launched in scope, reporting whether the new job
 * claimed the slot.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReplaceJobAction(
    val holder: ProgressHolder
) {

    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val oldJob = holder.currentJob.getAndSet(null)
        val newJob = scope.launch {
            LoadingPulseCoroutine(
                previousJob = oldJob,
                holder = holder
            ).run()
        }

        // Claim the empty slot; give up if another job has already taken it
        while (true) {
            if (holder.currentJob.compareAndSet(null, newJob)) return true
            // If another call filled the slot first, this call cancels its old and new jobs and
            // reports false.
            if (holder.currentJob.get() != null) {
                oldJob?.cancel()
                newJob.cancel()
                return false
            }
        }
    }
}
