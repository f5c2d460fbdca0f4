package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.lessons.features.messenger.markashired.MarkAsHiredResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConversationViewModel2(
    val repository: PluginServiceFactory2,
    val sharedPreferencesRepository: LessonsPreferenceStore,
) : ViewModel() {

    /**
     * Public var, so direct assignment bypasses the requireNotBlank check in setConversationId.
     */
    @JvmField
    var conversationId: String = ""

    val isLoading = mutableStateOf(false)

    val isError = mutableStateOf(false)

    val events = MutableSharedFlow<MarkAsHiredResult>()

    /** The mark-as-hired sheet's checkbox (HireSection's isHired); starts unchecked. */
    val isHired = mutableStateOf(false)

    fun setConversationId(conversationId: String) {
        conversationId.requireNotBlank()
        this.conversationId = conversationId
    }

    /**
     * Marks the conversation as hired (hireCoroutine on the IO dispatcher) in this view model's
     * scope; [isLoading] is set while it runs and the outcome goes to [events].
     */
    fun markAsHired() {
        viewModelScope.launch {
            isLoading.value = true
            val result = try {
                withContext(Dispatchers.IO) { hireCoroutine(repository, conversationId) }
                MarkAsHiredResult.Success
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                MarkAsHiredResult.Failure
            }
            events.emit(result)
            isLoading.value = false
        }
    }
}
