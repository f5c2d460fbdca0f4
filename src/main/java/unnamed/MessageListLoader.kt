/*
 * Turns scrolling of the RecyclerView into load instructions, with 30 passed to the producer, and
 * launches each instruction in the fragment view model's scope. Launched jobs are tracked in the
 * view model's messageList under its lock, capped at maxConcurrentRequests. load suspends for as
 * long as the collection runs.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import de.talrato.profis.nativemessenger.NativeMessengerFragment
import kotlinx.coroutines.launch

internal class MessageListLoader(
    private val recyclerView: RecyclerView,
    private val fragment: NativeMessengerFragment
) {
    suspend fun load() {
        val loadInstructions = FlowOperators.wrap(
            FlowBuilders.fromProducer(ScrollLoadInstructionProducer(30, recyclerView, null))
        )
        FlowCollectors.collectEach(loadInstructions) { loadInstruction: LoadInstruction ->
            fragment.viewModel.run {
                // The job is launched before the lock is taken, so it already runs even when it
                // evicts another job.
                val item = ViewModelScopes.scopeOf(this).launch { processLoadInstruction(loadInstruction) }
                // Once the queue is full, the oldest request is cancelled before the new one is queued
                synchronized(lock) {
                    if (messageList.size >= maxConcurrentRequests) {
                        // Index 0 holds the oldest job because jobs are appended; with a cap of 3
                        // and [a, b, c], a new d cancels a and leaves [b, c, d].
                        messageList.removeAt(0).also {
                            (AppLogger.get() as DefaultLogger).log("JobQueue canceling job: $it", null)
                            it?.cancel()
                        }
                        messageList.add(item)
                    } else {
                        messageList.add(item)
                    }
                }
            }
        }
    }
}
