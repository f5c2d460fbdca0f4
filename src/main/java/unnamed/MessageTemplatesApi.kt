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

    /**
     * The mover settings MoverRepository.loadSettings reads through this API: the API's one endpoint, with
     * the whole HTTP response.
     */
    @Headers("Authorization: Bearer")
    @GET("/mover/sp/native/message_templates")
    suspend fun settings(): retrofit2.Response<MoverSettingsDto>
}
