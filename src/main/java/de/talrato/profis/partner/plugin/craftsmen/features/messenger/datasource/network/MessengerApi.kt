/*
 * Describes the authenticated messenger endpoints for a single conversation, each keyed by an id
 * placed in the URL path. Only sending a message posts a body and returns a wrapped result; the
 * archive, favor and sync calls return nothing, and two GET methods read the same information
 * endpoint into ConversationInformationResponse. Every method is suspend, so callers must run it
 * from a coroutine.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.messenger.datasource.network

import de.talrato.profis.partner.plugin.craftsmen.features.messenger.datasource.network.incoming.ConversationInformationResponse
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.datasource.network.outgoing.MessageRemote
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.datasource.network.outgoing.RemoteMessageCreationRequestModel
import unnamed.ApiResponse
import retrofit2.http.Body
import unnamed.GetRequest
import unnamed.Headers2
import unnamed.PathParam
import retrofit2.http.POST
import unnamed.PostRequest

internal interface MessengerApi {

    /**
     * Uses Retrofit's own POST with a leading slash, which Retrofit resolves against the host root
     * instead of appending to a path in the base URL; the placeholder is conversation_id, so
     * PathParam must carry that exact name.
     */
    @Headers2("Authorization: Bearer")
    @POST("/craftsmen/native/sp/messenger/conversations/{conversation_id}/messages")
    suspend fun sendMessage(
        @PathParam("conversation_id") conversationId: String,
        @Body messageCreationRequestModel: RemoteMessageCreationRequestModel,
    ): ApiResponse<MessageRemote>

    /**
     * Archive and unarchive are separate endpoints, so the caller must know the current state to
     * pick one; favor and unfavor below work the same way.
     */
    @Headers2("Authorization: Bearer")
    @PostRequest("craftsmen/native/sp/messenger/conversations/{conversationPublicId}/archive")
    suspend fun archiveConversation(@PathParam("conversationPublicId") conversationPublicId: String)

    @Headers2("Authorization: Bearer")
    @PostRequest("craftsmen/native/sp/messenger/conversations/{conversationPublicId}/unarchive")
    suspend fun unarchiveConversation(@PathParam("conversationPublicId") conversationPublicId: String)

    @Headers2("Authorization: Bearer")
    @PostRequest("craftsmen/native/sp/messenger/conversations/{conversationPublicId}/unfavor")
    suspend fun unfavorConversation(@PathParam("conversationPublicId") conversationPublicId: String)

    @Headers2("Authorization: Bearer")
    @PostRequest("craftsmen/native/sp/messenger/conversations/{conversationPublicId}/favor")
    suspend fun favorConversation(@PathParam("conversationPublicId") conversationPublicId: String)

    /**
     * Shares its URL with loadConversation; absent response fields decode to null.
     */
    @Headers2("Authorization: Bearer")
    @GetRequest("craftsmen/native/sp/messenger/conversations/{conversationPublicId}/information")
    suspend fun getConversationInformation(
        @PathParam("conversationPublicId") conversationPublicId: String
    ): ConversationInformationResponse

    /** Loads the conversation (its information endpoint); MessengerRepository.loadConversation drops the body. */
    @Headers2("Authorization: Bearer")
    @GetRequest("craftsmen/native/sp/messenger/conversations/{conversationPublicId}/information")
    suspend fun loadConversation(
        @PathParam("conversationPublicId") conversationPublicId: String
    ): ConversationInformationResponse

    /** Syncs (saves) the conversation on the server, as ConversationViewModel4's save runs it. */
    @Headers2("Authorization: Bearer")
    @PostRequest("craftsmen/native/sp/messenger/conversations/{conversationPublicId}/sync")
    suspend fun syncConversation(@PathParam("conversationPublicId") conversationPublicId: String)
}
