package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers

internal interface MessageTemplatesApi {
    /**
     * Static header; no token value is added in this code.
     */
    @Headers("Authorization: Bearer")
    @GET("/mover/sp/native/message_templates")
    suspend fun fetchMessageTemplates(): MessageTemplatesResponse
}
