/*
 * While the messenger fragment is resumed, it attaches a bottom-space decoration and an adapter
 * observer to the chat list, and detaches both when that state ends.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import de.talrato.profis.nativemessenger.NativeMessengerFragment
import kotlinx.coroutines.suspendCancellableCoroutine

private class ResumedLifecycleBlock(
    private val fragment: NativeMessengerFragment
) {
    suspend operator fun invoke() {
        // The block restarts each time the fragment reaches RESUMED and is cancelled when it drops
        // below, so attaching and cleanup happen once per cycle.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // If the binding is null, nothing is attached for this cycle.
            val binding = fragment.binding ?: return@repeatOnLifecycle
            val chatStream = binding.recyclerView

            // Keeps the decoration attached until the coroutine is cancelled
            suspendCancellableCoroutine {
                val bottomSpaceDecoration = RecyclerDecoration()
                val adapterDataObserver =
                    AdapterChangeObserver(ItemDecorationInvalidator(recyclerView = chatStream))

                chatStream.addItemDecoration(bottomSpaceDecoration)
                // If no adapter is set, the observer is skipped and only the decoration is added.
                chatStream.adapter?.registerAdapterDataObserver(
                    adapterDataObserver
                )

                it.invokeOnCancellation(
                    DecorationCleanup(
                        chatStream,
                        bottomSpaceDecoration,
                        adapterDataObserver
                    )
                )
            }
        }
    }
}
