package unnamed

/**
 * The two endpoints differ only in the final path segment. Neither call returns a value.
 */
interface ConversationHiringApi {

    @Rv2("/lessons/sp/native/v2/messenger/conversations/{conversationPublicId}/mark-not-hired")
    @of1("Authorization: Bearer")
    suspend fun markAsNotHired(@cz2("conversationPublicId") conversationPublicId: String)

    @Rv2("/lessons/sp/native/v2/messenger/conversations/{conversationPublicId}/mark-hired")
    @of1("Authorization: Bearer")
    suspend fun markAsHired(@cz2("conversationPublicId") conversationPublicId: String)
}
