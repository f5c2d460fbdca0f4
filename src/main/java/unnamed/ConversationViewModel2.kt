package unnamed

import androidx.lifecycle.ViewModel

class ConversationViewModel2(
    val repository: PluginServiceFactory2,
    val sharedPreferencesRepository: LessonsPreferenceStore,
) : ViewModel() {

    /**
     * Public var, so direct assignment bypasses the requireNotBlank check in setConversationId.
     */
    @JvmField
    var conversationId: String = ""

    val isLoading = XQ3.d(false)

    val isError = XQ3.d(false)

    val events = MK3.b(0, 0, null, 7)

    fun setConversationId(conversationId: String) {
        conversationId.requireNotBlank()
        this.conversationId = conversationId
    }
}
