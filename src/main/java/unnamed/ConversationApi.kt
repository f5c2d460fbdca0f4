package unnamed

import de.talrato.profis.partner.plugin.lessons.features.messenger.datasource.network.incoming.ConversationInformationResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

internal interface ConversationApi {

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
    @Rv2("/lessons/sp/native/v2/messenger/conversations/{conversationPublicId}/archive")
    suspend fun archiveConversation(
        @Path("conversationPublicId") conversationPublicId: String,
    )

    @Headers("Authorization: Bearer")
    @Rv2("/lessons/sp/native/v2/messenger/conversations/{conversationPublicId}/unarchive")
    suspend fun unarchiveConversation(
        @Path("conversationPublicId") conversationPublicId: String,
    )

    @Headers("Authorization: Bearer")
    @Rv2("/lessons/sp/native/v2/messenger/conversations/{conversationPublicId}/favor")
    suspend fun favorConversation(
        @Path("conversationPublicId") conversationPublicId: String,
    )

    @Headers("Authorization: Bearer")
    @Rv2("/lessons/sp/native/v2/messenger/conversations/{conversationPublicId}/unfavor")
    suspend fun unfavorConversation(
        @Path("conversationPublicId") conversationPublicId: String,
    )


    /**
     * The returned flow may emit null instead of a response.
     */
    fun getChannel(channelId: String): DataFlow<MessagesResponse?>

    fun buildUrl(channelId: String): InboxSortLocal

    suspend fun sendRequest(url: InboxSortLocal): Any?

    suspend fun fetchPage(): Any?
}
