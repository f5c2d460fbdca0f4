package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The chat table of [ChatsRepository] as a data source that keeps the newest stored chat's update time
 * ([chatTimestamp]) while [listeningToChatTimestamp] runs.
 */
class ChatsDataSource(private val chatsDao: DataSyncRepository) {

    private val _chatTimestamp = MutableStateFlow<String?>(null)

    /** The precise update time of the newest stored chat; null while no chat is stored or nothing listened yet. */
    val chatTimestamp: StateFlow<String?> = _chatTimestamp.asStateFlow()

    /** Follows the stored chats (newest first) and keeps the newest one's update time; suspends until cancelled. */
    suspend fun listeningToChatTimestamp() {
        chatsDao.getStatusFlow().collect { chats -> _chatTimestamp.value = chats.firstOrNull()?.preciseUpdatedAt }
    }
}
