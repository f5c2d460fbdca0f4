package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * The tap count of [VersionOverviewTrigger] and its pending reset: taps must follow each other
 * within [RESET_DELAY_MS], else the count starts again.
 */
class VersionOverviewTriggerState {
    var counter: Int = 0
    var job: Job? = null

    /** Waits, then starts the count again (cancelled by the next tap). */
    suspend fun resetCounter() {
        delay(RESET_DELAY_MS)
        counter = 0
    }

    companion object {
        const val RESET_DELAY_MS = 1000L
    }
}
