package unnamed

import de.talrato.profis.partner.plugin.lessons.features.messenger.datasource.network.incoming.ConversationInformationResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The lessons messenger's conversation calls. The first commit declared them under the name ConversationApi, which the
 * craftsmen inbox sort DAO (ConversationApi.kt) also bears; they stand here under this file's name so that DAO can have
 * a Room implementation.
 */
interface ConversationApi2 {

    @Headers("Authorization: Bearer")
    @GET("/lessons/sp/native/v2/messenger/conversations/{conversationPublicId}/information")
    suspend fun getConversationInformation(
        @Path("conversationPublicId") conversationPublicId: String,
    ): ConversationInformationResponse

    /**
     * This returns Unit, so the caller sees only success or a thrown exception, for example on a
     * non-2xx response.
     */
    @Headers("Authorization: Bearer")
    @PATCH("/lessons/sp/native/v2/messenger/conversations/{conversationPublicId}/archive")
    suspend fun archiveConversation(
        @Path("conversationPublicId") conversationPublicId: String,
    )

    @Headers("Authorization: Bearer")
    @PATCH("/lessons/sp/native/v2/messenger/conversations/{conversationPublicId}/unarchive")
    suspend fun unarchiveConversation(
        @Path("conversationPublicId") conversationPublicId: String,
    )

    @Headers("Authorization: Bearer")
    @PATCH("/lessons/sp/native/v2/messenger/conversations/{conversationPublicId}/favor")
    suspend fun favorConversation(
        @Path("conversationPublicId") conversationPublicId: String,
    )

    @Headers("Authorization: Bearer")
    @PATCH("/lessons/sp/native/v2/messenger/conversations/{conversationPublicId}/unfavor")
    suspend fun unfavorConversation(
        @Path("conversationPublicId") conversationPublicId: String,
    )

    /**
     * The conversation's send call (ConversationTask's submit action, through PluginServiceLoader.sendMessage): no file
     * names its path, so it is this API's conversation prefix plus the call's name.
     */
    @Headers("Authorization: Bearer")
    @POST("/lessons/sp/native/v2/messenger/conversations/{conversationPublicId}/send-message")
    suspend fun sendMessage(
        @Path("conversationPublicId") conversationPublicId: String,
    )
}
