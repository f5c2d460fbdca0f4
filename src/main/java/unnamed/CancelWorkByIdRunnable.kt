/*
 * Runnable that passes the work UUID, as a string, to WorkCancellation.cancel.
 */
package unnamed

import java.util.UUID
import androidx.work.impl.WorkManagerImpl

class CancelWorkByIdRunnable(private val workDatabase: WorkManagerImpl, private val workId: UUID) : Runnable {
override fun run() {
        WorkCancellation.cancel(workDatabase, workId.toString())

}

}
