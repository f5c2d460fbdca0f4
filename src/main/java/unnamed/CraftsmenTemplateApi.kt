/*
 * Retrofit interface that lists and deletes profile quote templates; both calls suspend, and each
 * carries a fixed Bearer Authorization header.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Headers

import retrofit2.http.DELETE
interface CraftsmenTemplateApi {
    @GET("craftsmen/sp/native/profile/templates")
    @Headers("Authorization: Bearer")
    suspend fun getTemplates(): QuoteTemplateResponse

    /**
     * templateId fills the path segment, and the call returns no body.
     */
    @DELETE("craftsmen/sp/native/profile/templates/{templateId}")
    @Headers("Authorization: Bearer")
    suspend fun deleteTemplate(
        @Path("templateId") templateId: String,
    )
}
