/*
 * Handles each state that WorkStateObserver passes through: it logs state and progress when
 * debugging is enabled. It then runs a WorkEventDispatcher for that state on Dispatchers.IO.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// --- WorkUpdateLogger ---

class WorkUpdateLogger(private val repository: WorkerRepository, private val startTime: Long, private val workId: UUID) : suspend (WorkInfoState) -> Unit {
    override suspend operator fun invoke(value: WorkInfoState) {
        val message = "Worker update: ${value.state} - ${value.progress}"
        if (DebugConfig.enabled) {
            PrefixLogger.log("[Events] ", message)
        }
        withContext(Dispatchers.IO) {
            WorkEventDispatcher(repository, startTime, workId, value).dispatch()
        }
    }
}
