/*
 * Follows one WorkManager job by id and passes each of its status updates into the matching
 * conversation entry of an InstructionJobQueue. observe turns the job's LiveData into a flow
 * launched in the caller's scope; each non-null WorkInfo goes to WorkUpdateLogger, which logs it
 * and, on the IO dispatcher, builds a WorkStateDispatcher for that single update. The dispatcher
 * looks the entry up, drops the job's uuid from requestIdentifiers on cancel, finish or a missing
 * entry, and hands a copy of the entry with new progress and timestamp to deleteMessage.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * Observes the WorkInfo of a worker and applies its updates to the stored entry of a conversation.
 */
class WorkObserver(
    private val context: Context,
    private val uuid: UUID,
    private val queue: InstructionJobQueue,
    private val conversationId: String,
) {

    /**
     * Returns right after launching; collection runs in scope until that scope is cancelled.
     * onEach comes before filterNot, so finished states are still handed to the dispatcher.
     */
    suspend fun observe(scope: CoroutineScope) {
        WorkManager.getInstance(context)
            .getWorkInfoByIdLiveData(uuid)
            .asFlow()
            .filterNotNull()
            .onEach(WorkUpdateLogger(queue, conversationId, uuid))
            .filterNot { it.state.isFinished }
            .launchIn(scope)
    }

    /**
     * Called for each WorkInfo; a new dispatcher per update means each one works only on that
     * update's state.
     */
    private class WorkUpdateLogger(
        private val queue: InstructionJobQueue,
        private val conversationId: String,
        private val uuid: UUID,
    ) : suspend (WorkInfo) -> Unit {

        override suspend fun invoke(state: WorkInfo) {
            Logger.d { "Worker update: ${state.state} - ${state.outputData}" }
            // Runs the lookup and writes on IO; the flow waits for this before taking the next
            // update.
            withContext(Dispatchers.IO) {
                WorkStateDispatcher(queue, conversationId, uuid, state).dispatch()
            }
        }
    }

    /**
     * Writes the received WorkInfo state into the stored entry of the conversation.
     */
    private class WorkStateDispatcher(
        private val queue: InstructionJobQueue,
        private val conversationId: String,
        private val uuid: UUID,
        private val state: WorkInfo,
    ) {

        suspend fun dispatch() {
            val conversation = queue.conversation
            val activity = conversation?.findConversation(conversationId)
            val map = queue.requestIdentifiers
            // This also covers queue.conversation being null: the uuid is removed and nothing is
            // written.
            if (activity == null) {
                // Clean up map if no entry is found.
                map.remove(uuid)
                return
            }

            when (state.state) {
                // Cancellation hands over the entry with uploadProgress -1.
                WorkInfo.State.CANCELLED -> {
                    Logger.d { "Received CANCEL state, cleaning up worker" }
                    // Cleanup
                    map.remove(uuid)
                    queue.conversation?.deleteMessage(
                        activity.copy(uploadProgress = -1, updatedAt = System.currentTimeMillis())
                    )
                }

                else -> {
                    // Only SUCCEEDED or FAILED can reach here as finished, since CANCELLED has its
                    // own branch.
                    if (state.state.isFinished) {
                        Logger.d { "Received FINISH state, finishing worker with result ${state.state}" }
                        // Clean up.
                        map.remove(uuid)
                        // FAILED gives -1 and SUCCEEDED gives 100; e.g. a failed upload is handed
                        // over with uploadProgress=-1.
                        val value = if (state.state == WorkInfo.State.FAILED) {
                            -1
                        } else {
                            100
                        }
                        queue.conversation?.deleteMessage(
                            activity.copy(uploadProgress = value, updatedAt = System.currentTimeMillis())
                        )
                    } else {
                        Logger.d { "Received UPDATE case, updating Worker" }
                        // Unfinished states only refresh updatedAt, keeping the current
                        // uploadProgress and leaving the uuid in the map.
                        queue.conversation?.deleteMessage(
                            activity.copy(updatedAt = System.currentTimeMillis())
                        )
                    }
                }
            }
        }
    }
}
