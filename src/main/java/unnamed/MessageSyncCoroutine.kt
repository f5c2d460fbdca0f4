/*
 * Mirrors the PDF attachments of one message into the gallery state held by the view model. invoke
 * ignores its scope and runs sync, which resolves the message flow from the provider, turns it
 * into a shared flow and collects it. Each emitted message is mapped to fresh gallery items, which
 * are merged into holder.listeners. The merged list is then published as a copy to
 * connectionState, and arrowStartCoroutine runs on the IO dispatcher.
 */
package unnamed

import android.content.Context
import de.talrato.profis.nativemessenger.ImageMessageResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MessageSyncCoroutine(
    imageFlowProvider: (String) -> CoroutineScopeHolder?,
    messageId: String,
    viewModel: MessengerSessionState,
    private val context: Context,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The message flow provider (an ImageMessageResolver's invoke), the message id and the gallery state.
    private val messenger = imageFlowProvider
    private val query = messageId
    private val holder = viewModel

    /** The block PdfGalleryFragment launches in the view model's scope. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sync()

    suspend fun sync() {
        // A null flow or a null shared flow ends sync without collecting anything.
        val flow = messenger.invoke(query) ?: return
        val sharedFlow = toSharedFlow(flow) ?: return
        collectWith(sharedFlow) { message: MessageLocal ->
            val newGalleryItems = message.getPdfAttachments().map { item ->
                PdfGalleryItem(
                    uuid = item.uuid,
                    messageId = message.messageId,
                    fileName = item.fileName ?: "",
                    remoteUrl = item.url,
                    loadingState = Resource.Idle,
                    fileUrl = null,
                )
            }
            // Skip when the uuids match in the same order and the current list is empty or fully
            // loaded; e.g. current [a Success, b Success] with new [a, b] skips, but b Idle forces
            // a rebuild.
            val currentGalleryItems = holder.connectionState.value
            if (
                newGalleryItems.map { it.uuid } == currentGalleryItems.map { it.uuid }
                && (currentGalleryItems.isEmpty() || currentGalleryItems.all { it.loadingState is Resource.Success })
            ) {
                return@collectWith
            }

            // With no prior entries, the new Idle items are taken as they are.
            if (holder.listeners.isEmpty()) {
                holder.listeners.clear()
                holder.listeners.addAll(newGalleryItems)
                holder.listeners.toList()
            } else {
                // Keep the existing entry when its url is unchanged, so its loading state survives
                val items = newGalleryItems.map { newItem ->
                    val currentItem = holder.listeners.firstOrNull { it.uuid == newItem.uuid }
                    // E.g. current a (url u1, Success) with new a at u1 keeps Success; at u2 it
                    // becomes the new Idle item; uuids absent from the message are dropped.
                    if (currentItem?.remoteUrl == newItem.remoteUrl) currentItem ?: newItem else newItem
                }
                holder.listeners.clear()
                holder.listeners.addAll(items)
                holder.listeners.toList()
            }
            // toList publishes a snapshot, so later edits to listeners do not change the emitted
            // value.
            holder.connectionState.value = holder.listeners.toList()
            // Runs only after the new list is published, so it sees the updated state.
            withContext(Dispatchers.IO) {
                arrowStartCoroutine(holder, context)
            }
        }
    }
}
