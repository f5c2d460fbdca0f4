/*
 * Retrofit interface for messenger calls. Routes that begin with a slash resolve from the host
 * root, replacing the base URL's path, and carry the fixed header declared in @Headers; they cover
 * hired status and the archive and favour toggles. Relative routes are appended to the base URL
 * and cover message paging, sending, read marking and attachment presigning. Suspend functions
 * declared without a return type discard the response body, and a non-2xx response throws
 * HttpException to the caller.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Query
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface MessengerApi3 {
    @Headers("Authorization: Bearer")
    @POST("/events/sp/native/v1/messenger/conversations/{conversationPublicId}/mark-not-hired")
    suspend fun markAsNotHired(@Path("conversationPublicId") conversationPublicId: String)

    @Headers("Authorization: Bearer")
    @POST("/events/sp/native/v1/messenger/conversations/{conversationPublicId}/mark-hired")
    suspend fun markAsHired(@Path("conversationPublicId") conversationPublicId: String)

    /**
     * Fetches a page of page_size messages with no cursor; the three functions below use the same
     * route and differ only in their query parameters.
     */
    @GET("messenger/conversations/{conversation_id}/messages")
    suspend fun getMessages(
        @Path("conversation_id") conversationId: String,
        @Query("page_size") pageSize: Int,
    ): IncomingMessageResponse

    /**
     * Pages forward from the after cursor; after is a non-null String, so the query parameter is
     * always sent.
     */
    @GET("messenger/conversations/{conversation_id}/messages")
    suspend fun getMessagesAfter(
        @Path("conversation_id") conversationId: String,
        @Query("after") after: String,
        @Query("page_size") pageSize: Int,
    ): IncomingMessageResponse

    /**
     * Pages backward from the before cursor, with the same page_size meaning as in getMessages.
     */
    @GET("messenger/conversations/{conversation_id}/messages")
    suspend fun getMessagesBefore(
        @Path("conversation_id") conversationId: String,
        @Query("before") before: String,
        @Query("page_size") pageSize: Int,
    ): IncomingMessageResponse

    /**
     * Asks for a last count instead of page_size and sends no cursor.
     */
    @GET("messenger/conversations/{conversation_id}/messages")
    suspend fun getLastMessages(
        @Path("conversation_id") conversationId: String,
        @Query("last") last: Int,
    ): IncomingMessageResponse

    @POST("messenger/conversations/{conversation_id}/messages")
    suspend fun sendMessage(
        @Path("conversation_id") conversationId: String,
        @Body messageCreationRequestModel: CreateMessageRequest,
    ): ApiResponse<ConversationBody>

    @POST("messenger/conversations/{conversation_id}/mark_read")
    suspend fun markConversationRead(
        @Path("conversation_id") conversationId: String,
        @Query("created_before") createdBefore: String,
    ): MarkAsReadResponse

    @GET("messenger/attachments/presign_url")
    suspend fun presignAttachment(
        @Query("filename") filename: String,
    ): RemotePreSignAttachmentResponseModel

    /** The lessons conversation's archive / favour calls, as ConversationApi2 declares them. */
    @Headers("Authorization: Bearer")
    @PATCH("/lessons/sp/native/v2/messenger/conversations/{conversationPublicId}/archive")
    suspend fun archiveConversation(@Path("conversationPublicId") conversationPublicId: String)

    /**
     * Unarchive, favor and unfavor share the archive call's shape: PATCH to a root-based lessons
     * path with the conversation id in the path and no body.
     */
    @Headers("Authorization: Bearer")
    @PATCH("/lessons/sp/native/v2/messenger/conversations/{conversationPublicId}/unarchive")
    suspend fun unarchiveConversation(@Path("conversationPublicId") conversationPublicId: String)

    @Headers("Authorization: Bearer")
    @PATCH("/lessons/sp/native/v2/messenger/conversations/{conversationPublicId}/favor")
    suspend fun favorConversation(@Path("conversationPublicId") conversationPublicId: String)

    @Headers("Authorization: Bearer")
    @PATCH("/lessons/sp/native/v2/messenger/conversations/{conversationPublicId}/unfavor")
    suspend fun unfavorConversation(@Path("conversationPublicId") conversationPublicId: String)
}

/** The first page of a conversation, as the initial load names it (getMessages with a page size). */
internal suspend fun MessengerApi3.loadMessages(conversationId: String, pageSize: Int): IncomingMessageResponse =
    getMessages(conversationId, pageSize)
