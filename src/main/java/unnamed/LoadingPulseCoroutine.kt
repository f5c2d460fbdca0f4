/*
 * Runs one pulse of a loading indicator on a shared ProgressHolder, first stopping the pulse it
 * replaces.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

class LoadingPulseCoroutine(
    val previousJob: Job?,
    val holder: ProgressHolder
) {
    // Toggles the progress between full and empty every 500 ms until cancelled
    suspend fun run() {
        // Joining the old job first keeps two loops from writing the same progress at once.
        previousJob?.cancelAndJoin()
        try {
            while (true) {
                holder.progress.progress = 1F
                delay(500)
                holder.progress.progress = 0F
                delay(500)
            }
        } finally {
            // Cancellation ends the loop, so this resets the bar to empty.
            holder.progress.progress = 0F
        }
    }
}
