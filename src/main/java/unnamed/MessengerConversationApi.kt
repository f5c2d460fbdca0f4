/*
 * Declares Retrofit suspend calls for one messenger conversation, each addressed by
 * conversationPublicId substituted into the URL path. There is one GET for the conversation
 * information, plus POST calls to favor, unfavor, archive and unarchive it and to send an
 * activation code. The four getPlugin methods post to the same archive, unarchive, favor and
 * unfavor paths as the plain calls. They differ only in returning retrofit2.Response<Unit>, so the
 * caller receives the status rather than an exception.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.messenger.datasource.network.incoming.ConversationInformationResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface MessengerConversationApi {
    /**
     * Retrofit sends this fixed header exactly as written and URL-encodes the path value. The body
     * is converted to ConversationInformationResponse, and a non-2xx status throws HttpException.
     */
    @Headers("Authorization: Bearer")
    @GET("/events/sp/native/v1/messenger/conversations/{conversationPublicId}/information")
    suspend fun getConversationInformation(
        @Path("conversationPublicId") conversationPublicId: String,
    ): ConversationInformationResponse

    /**
     * With a Unit return, the response body is ignored and a non-2xx status throws HttpException;
     * the POST carries an empty request body. getPluginProfile posts to this same path.
     */
    @Headers("Authorization: Bearer")
    @POST("/events/sp/native/v1/messenger/conversations/{conversationPublicId}/favor")
    suspend fun favorConversation(
        @Path("conversationPublicId") conversationPublicId: String,
    )

    /**
     * getPluginSettings posts to this same unfavor path.
     */
    @Headers("Authorization: Bearer")
    @POST("/events/sp/native/v1/messenger/conversations/{conversationPublicId}/unfavor")
    suspend fun unfavorConversation(
        @Path("conversationPublicId") conversationPublicId: String,
    )

    /**
     * getPluginStatuses posts to this same archive path.
     */
    @Headers("Authorization: Bearer")
    @POST("/events/sp/native/v1/messenger/conversations/{conversationPublicId}/archive")
    suspend fun archiveConversation(
        @Path("conversationPublicId") conversationPublicId: String,
    )

    /**
     * getPluginState posts to this same unarchive path.
     */
    @Headers("Authorization: Bearer")
    @POST("/events/sp/native/v1/messenger/conversations/{conversationPublicId}/unarchive")
    suspend fun unarchiveConversation(
        @Path("conversationPublicId") conversationPublicId: String,
    )

    /** Has the activation code sent for the conversation (ActivationSendCoroutine); no body. */
    @Headers("Authorization: Bearer")
    @POST("/events/sp/native/v1/messenger/conversations/{conversationPublicId}/send-activation-code")
    suspend fun sendActivationCode(
        @Path("conversationPublicId") conversationPublicId: String,
    )

    /** The unarchive call as a Response (PluginConfigRepository.refreshState checks it itself). */
    @Headers("Authorization: Bearer")
    @POST("/events/sp/native/v1/messenger/conversations/{conversationPublicId}/unarchive")
    suspend fun getPluginState(
        @Path("conversationPublicId") conversationPublicId: String,
    ): retrofit2.Response<Unit>

    /** The archive call as a Response (PluginConfigRepository.refreshStatus checks it itself). */
    @Headers("Authorization: Bearer")
    @POST("/events/sp/native/v1/messenger/conversations/{conversationPublicId}/archive")
    suspend fun getPluginStatuses(
        @Path("conversationPublicId") conversationPublicId: String,
    ): retrofit2.Response<Unit>

    /** The favor call as a Response (PluginConfigRepository.refreshProfile checks it itself). */
    @Headers("Authorization: Bearer")
    @POST("/events/sp/native/v1/messenger/conversations/{conversationPublicId}/favor")
    suspend fun getPluginProfile(
        @Path("conversationPublicId") conversationPublicId: String,
    ): retrofit2.Response<Unit>

    /** The unfavor call as a Response (PluginConfigRepository.refreshSettings checks it itself). */
    @Headers("Authorization: Bearer")
    @POST("/events/sp/native/v1/messenger/conversations/{conversationPublicId}/unfavor")
    suspend fun getPluginSettings(
        @Path("conversationPublicId") conversationPublicId: String,
    ): retrofit2.Response<Unit>
}
