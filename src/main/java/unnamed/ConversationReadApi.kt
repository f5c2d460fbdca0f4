/*
 * Declares suspend calls that mark an inbox conversation read or unread; each fills conversationId
 * into its path and carries a Bearer Authorization header annotation.
 */
package unnamed

interface ConversationReadApi {
    @EndpointPath("craftsmen/sp/native/inbox/conversations/{conversationId}/mark-unread")
    @HeaderValues("Authorization: Bearer")
    suspend fun markUnread(@PathArgument("conversationId") conversationId: String)

    @EndpointPath("craftsmen/sp/native/inbox/conversations/{conversationId}/mark-read")
    @HeaderValues("Authorization: Bearer")
    suspend fun markRead(@PathArgument("conversationId") conversationId: String)
}
