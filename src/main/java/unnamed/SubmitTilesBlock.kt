package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Stores a loaded page of chats (LoadServicesCoroutine, on the IO dispatcher): the [chats] that are chats, stored in
 * the repository's chat table as its refresh stores them.
 */
class SubmitTilesBlock(
    private val chats: List<*>,
    private val repository: ChatsRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        repository.chatsDao.syncItems(chats.filterIsInstance<ChatRemote>().map { it.toModel() })
}
