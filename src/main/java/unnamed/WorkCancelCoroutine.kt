/*
 * Looks up the worker id recorded for a start time, deletes the manual upload for that time, and
 * then cancels that work in WorkManager if an id was found. Both database calls run on the io
 * dispatcher.
 */
package unnamed

import android.content.Context
import java.util.UUID

internal class WorkCancelCoroutine(
    private val repository: WorkerRepository, private val startTime: Long, private val context: Context
) {
    suspend operator fun invoke(scope: CoroutineScopeOwner) {
        val uidDao = repository.dao()
        val workerUid =
            CoroutineBuilders.withCoroutineContext(Dispatchers.io) { uidDao.getWorkerUid(startTime) }
        val uploadDao = repository.dao()
        CoroutineBuilders.withCoroutineContext(Dispatchers.io) { uploadDao.deleteManualUpload(startTime) }
        // The stored id must be UUID text; otherwise UUID.fromString throws
        // IllegalArgumentException.
        workerUid?.workerUid?.let { workerUid ->
            val workManager = WorkManagerImpl.getInstance(context)
            WorkCancellation.cancelById(workManager, UUID.fromString(workerUid))
        }
    }
}
