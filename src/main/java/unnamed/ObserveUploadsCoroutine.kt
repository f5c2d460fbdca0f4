/*
 * Collects the conversation's messages and publishes each emitted list to messagesState, returning
 * at once if there is no conversation. It deletes messages that have no workerUid and progress
 * from 1 to 99. It launches one WorkerUpdatesCoroutine per worker UUID, using requestIdentifiers
 * to skip UUIDs already seen.
 */
package unnamed

import java.util.UUID

class ObserveUploadsCoroutine(private val viewModel: InstructionJobQueue) {
    suspend fun observe() {
        val conversation = viewModel.conversation ?: return
        NonNullListFlow(conversation.messageDao.observeMessages(conversation.conversationId)).collectIn {
                messages ->
            viewModel.messagesState.value = messages
            val brokenItems = messages.filter { it.workerUid == null }
                .filter { it.uploadProgress in IntRange(1, 99) }
            for (resetItem in brokenItems) {
                (AppLogger.getInstance() as DefaultAppLogger)
                    .infoIfEnabled("Found broken upload item with progress running but no workerUid: $resetItem", null)
                val fixedItem = resetItem.copy(uploadProgress = -1)
                viewModel.conversation?.deleteMessage(fixedItem)
            }

            val messagesWithUid = messages.filter { it.workerUid != null }
            for (nativeApi in messagesWithUid) {
                (AppLogger.getInstance() as DefaultAppLogger).debugIfEnabled(
                    "Received Update and starting worker for id ${nativeApi.cacheKey} - ${nativeApi.workerUid}",
                    null
                )
                // UUID.fromString throws IllegalArgumentException when workerUid is not in UUID
                // form.
                val uuid = UUID.fromString(nativeApi.workerUid)
                val cacheKey = nativeApi.cacheKey
                // Skipping here happens before the UUID is recorded, so a later emission can still
                // start the worker.
                val context = viewModel.context ?: continue
                val requestIdentifiers = viewModel.requestIdentifiers
                if (requestIdentifiers.containsKey(uuid)) continue
                (AppLogger.getInstance() as DefaultAppLogger).debugIfEnabled("Subscribe to workerUpdates for $uuid", null)
                // Recording the UUID before launching stops later emissions from starting a second
                // watcher.
                requestIdentifiers[uuid] = cacheKey
                CoroutineLauncher.launch(
                    ViewModelScopes.viewModelScope(viewModel), null, null,
                    WorkerUpdatesCoroutine(context, uuid, viewModel, cacheKey, null), 3
                )
            }
        }
    }
}
