package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class ConversationViewModel(
    val repository: ConversationRepository,
    val sharedPreferencesRepository: SharedPreferencesRepository,
) : BaseViewModel() {
    var conversationId: String = ""
    val isLoading = MutableStateFlow(false)
    val showError = MutableStateFlow(false)
    val events = MutableSharedFlow<Any>()

    fun updateConversationId(conversationId: String) {
        // Registers before storing, so conversationId still holds the previous value while
        // registerConversationId runs.
        registerConversationId(conversationId)
        this.conversationId = conversationId
    }
}
