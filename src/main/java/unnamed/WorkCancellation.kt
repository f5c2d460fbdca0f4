package unnamed

import androidx.work.Operation
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.forId
import java.util.UUID

/** Cancels a work request and its dependents by id, handing on to WorkManager's own cancel operation. */
object WorkCancellation {
    fun cancelById(workManager: WorkManagerImpl, id: UUID): Operation = forId(id, workManager)

    fun cancel(workManager: WorkManagerImpl, workSpecId: String) {
        cancelById(workManager, UUID.fromString(workSpecId))
    }
}
