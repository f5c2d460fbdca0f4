package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Holds the conversation id and the UI state for the screen. The state is snapshot-backed, so
 * composables reading it recompose.
 */
class ConversationViewModel(
    @JvmField val repository: ConversationRepository,
    @JvmField val sharedPreferencesRepository: SharedPreferencesRepository
) : CloseableHolder() {

    @JvmField
    var conversationId: String = ""

    @JvmField
    val isLoading: MutableValue<Boolean> = SnapshotStates.mutableStateOf(false)
    @JvmField
    val isRefreshing: MutableValue<Boolean> = SnapshotStates.mutableStateOf(false)
    @JvmField
    val showError: MutableValue<Boolean> = SnapshotStates.mutableStateOf(false)
    @JvmField
    val events = MutableSharedFlow<Any>()
    /**
     * All channel factory arguments are left at their defaults.
     */
    @JvmField
    val eventChannel: EventChannel<Any> = ChannelFactory.create(0, 0, null, 7)

    fun setConversationId(conversationId: String) {
        // Rejects null before the id is replaced.
        Preconditions3.checkNotNull(conversationId)
        this.conversationId = conversationId
    }

    fun updateConversationId(conversationId: String) = setConversationId(conversationId)
}
