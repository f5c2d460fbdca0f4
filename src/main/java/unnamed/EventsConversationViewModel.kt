package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.markashired.MarkResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The events plugin's conversation view model (the events graph's ConversationViewModelFactory over the shared
 * conversation service and the user's preference store): the conversation id and the mark-as-hired sheet's state
 * (events MarkAsHiredBottomSheetFragment reads isLoading, isRefreshing, setConversationId, markAsHired and the results).
 */
class EventsConversationViewModel(
    val markAsHiredUseCase: MarkAsHiredUseCase,
    val sharedPreferencesRepository: LessonsPreferenceStore,
) : ViewModel() {

    @set:JvmName("conversationId") var conversationId: String = ""

    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)

    private val results = Channel<MarkResult>(Channel.BUFFERED)

    /** The mark-as-hired outcomes, each collected once (the sheet dismisses itself on each). */
    val eventFlow: Flow<MarkResult> = results.receiveAsFlow()

    fun setConversationId(conversationId: String) {
        this.conversationId = conversationId
    }

    /** Marks the conversation as hired through the conversation service, then reports the outcome on [eventFlow]. */
    fun markAsHired() {
        viewModelScope.launch {
            isLoading.value = true
            val succeeded = try {
                markAsHiredUseCase.processInBackground(conversationId)
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                false
            }
            isLoading.value = false
            results.send(if (succeeded) MarkResult.Success else MarkResult.Failure)
        }
    }
}
