package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Stores one loaded page of chats ([result]) in the chat table of [chatsRepository], mapped as its
 * refresh maps them (ChatOverviewViewModel runs it on Dispatchers.IO). A null page stores nothing.
 */
class LoadedChatsTask(
    private val result: List<ChatRemote>?,
    private val chatsRepository: ChatRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chats = result ?: return
        chatsRepository.chatsDao.updateItems(chats.map { it.toModel() })
    }
}
