package unnamed

import kotlinx.coroutines.flow.Flow

/** The messenger's plus-action DAO (ActionMessageDao implements it); the writes and reads suspend. */
interface RemoteDataSource {

    suspend fun syncItems(
        value: List<Any?>,
    ): Any?

    suspend fun fetchDetails(
        id: String,
    ): Any?

    fun fetchItem(id: String): Flow<Any?>

    suspend fun submitForm(
        id: String,
        homFormData: List<Any?>,
    ): Any?

    /** Replaces the conversation's stored plus actions with [actions] (SyncConversationData): [submitForm]. */
    suspend fun replaceForConversation(conversationId: String, actions: List<PlusActionLocal>) {
        submitForm(conversationId, actions)
    }
}
