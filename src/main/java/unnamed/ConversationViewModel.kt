package unnamed

import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.markashired.MarkAsHiredWork
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.markashired.MarkResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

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
    /** The mark-as-hired sheet's checkbox (HireSection's isHired); starts unchecked. */
    @JvmField
    val isHired: MutableValue<Boolean> = SnapshotStates.mutableStateOf(false)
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

    /** [isLoading] and [showError] under the names the mark-as-hired sheet and its work use. */
    val isLoadingState: MutableValue<Boolean> get() = isLoading
    val isErrorState: MutableValue<Boolean> get() = showError

    /** The mark-as-hired results (MarkAsHiredWork sends one, the sheet collects them). */
    val eventFlow: ResultChannel<MarkResult> = ResultChannel()

    /** Marks the conversation as hired (MarkAsHiredWork) in this view model's scope. */
    fun markAsHired() {
        viewModelScope.launch { MarkAsHiredWork(this@ConversationViewModel).run() }
    }

    /** [repository] under the name the mark-as-hired submit (SubmitActionLambda) calls loadMarkAsHired on. */
    val markAsHiredRepository: ConversationRepository get() = repository

    /** Reloads the conversation ([repository]'s loadConversation of [conversationId]), as after marking it hired. */
    suspend fun loadConversation() = repository.loadConversation(conversationId)

    /** A channel of results read as a flow: each value sent is collected once. */
    class ResultChannel<T> : Flow<T> {
        private val channel = Channel<T>(Channel.BUFFERED)

        suspend fun send(value: T) = channel.send(value)

        override suspend fun collect(collector: FlowCollector<T>) = channel.receiveAsFlow().collect(collector)
    }
}
