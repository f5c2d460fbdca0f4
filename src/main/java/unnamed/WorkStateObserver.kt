/*
 * Starts observing one WorkManager job and returns once collection is launched in the caller's
 * scope. It queries the job's status rows by id and maps them to WorkInfoState through LiveData on
 * the manager's executor. That LiveData is turned into a flow. Each distinct state goes to
 * WorkUpdateLogger, and collection stops at the first state that WorkRunningPredicate rejects.
 */
package unnamed

import android.content.Context
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile

class WorkStateObserver(
    private val context: Context,
    private val workId: UUID,
    private val repository: WorkerRepository,
    private val startTime: Long
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val manager = WorkManager.getInstance(context)
        val workQuery = manager.database.workDao()
            .statusesForIds(Collections.singletonList(workId.toString()))
        val liveData = LiveDataMapping.observeWith(workQuery, WorkInfoMapper(), manager.executor)

        // Conflated stream of the work's state, handled until the work is finished
        callbackFlow(LiveDataEmitter(liveData))
            .buffer(-1)
            .distinctUntilChanged()
            .onEach(WorkUpdateLogger(repository, startTime, workId))
            .takeWhile(WorkRunningPredicate())
            .launchIn(coroutineScope)
    }
}
