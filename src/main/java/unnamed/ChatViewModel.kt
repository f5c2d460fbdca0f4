/*
 * Loads a conversation's proposal details through ConversationRepository on the IO dispatcher and
 * copies them into one shared MutableProposalUiState, with isLoading set while the work runs. A
 * failure other than cancellation leaves the fields untouched and is emitted on effects. Each
 * loadConversation call starts its own coroutine in viewModelScope, so overlapping calls can write
 * the fields in either order.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

internal class ChatViewModel(
    private val conversationRepository: ConversationRepository
) : CloseableHolder() {
    private val _uiState by lazy { MutableProposalUiState() }

    /** The UI state, read as state.value by the appointment details sheet. */
    val state: Lazy<MutableProposalUiState> get() = lazyOf(_uiState)

    /**
     * Default settings keep no replay, so a failure emitted while nothing collects is dropped.
     */
    val effects = MutableSharedFlow<Throwable>()

    fun loadConversation(conversationId: String) {
        viewModelScope.launch {
            _uiState.isLoading.value = true
            // Cancellation is rethrown instead of being reported as a failure
            val result = try {
                Result.success(
                    withContext(Dispatchers.IO) {
                        conversationRepository.loadConversationFrom(conversationId)
                    }
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess { proposalDetails ->
                with(_uiState) {
                    title.value = proposalDetails.title
                    description.value = proposalDetails.description
                    proposalSubtitle.value = proposalDetails.proposalSubtitle
                    proposalContent.value = proposalDetails.proposalContent
                }
            }.onFailure {
                effects.emit(it)
            }
            _uiState.isLoading.value = false
        }
    }
}
