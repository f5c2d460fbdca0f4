/*
 * Applies one observed work state to the worker store. First it runs RecordLookup with startTime
 * on Dispatchers.IO, and if no record is found it only removes workId from the active workers. If
 * a record is found, a cancelled state removes the worker and inserts a status row of -1. Any
 * other finished state removes it and inserts -1 for FAILED or 100 otherwise. A running state only
 * refreshes the record's lastSyncedTimestamp.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkEventDispatcher(
    private val repository: WorkerRepository,
    private val startTime: Long,
    private val workId: UUID,
    private val state: WorkInfoState
) {

    suspend fun dispatch() {
        val result = withContext(Dispatchers.IO, RecordLookup(repository.workerStore(), startTime))
        if (result == null) {
            repository.activeWorkers().remove(workId)
            return
        }
        when {

             // This branch is checked before isFinished because WorkManager counts CANCELLED as
             // finished, and the next branch would otherwise record it.
             state.state == androidx.work.WorkInfo.State.CANCELLED -> {
                if (DebugConfig.enabled) {
                    DebugLogger.log("[Events] Received CANCEL state, cleaning up worker")
                }
                repository.activeWorkers().remove(workId)
                repository.workerStore().statusDao.insert(WorkStatusUpdate(result.id, System.currentTimeMillis(), -1))
            }

            state.state.isFinished() -> {
                val message = "Received FINISH state, finishing worker with result ${state.state}"
                if (DebugConfig.enabled) {
                    PrefixLogger.log("[Events] ", message)
                }
                repository.activeWorkers().remove(workId)
                // For example, SUCCEEDED inserts 100, while FAILED inserts -1 just as a
                // cancellation does.
                repository.workerStore().statusDao.insert(WorkStatusUpdate(result.id, System.currentTimeMillis(), if (state.state == androidx.work.WorkInfo.State.FAILED) -1 else 100))
            }

            else -> {
                if (DebugConfig.enabled) {
                    DebugLogger.log("[Events] Received UPDATE case, updating Worker")
                }
                // copy keeps every other field of the looked-up record and changes only the sync
                // time.
                val update = result.copy(lastSyncedTimestamp = System.currentTimeMillis())
                repository.workerStore().update(update)
            }
        }
    }
}
