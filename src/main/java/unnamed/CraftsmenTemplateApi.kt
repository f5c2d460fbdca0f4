package unnamed

import retrofit2.http.GET
import retrofit2.http.Path

import retrofit2.http.DELETE
interface CraftsmenTemplateApi {
    @GET("craftsmen/sp/native/profile/templates")
    @of1("Authorization: Bearer")
    suspend fun getTemplates(): QuoteTemplateResponse

    /**
     * The argument name matches the {templateId} placeholder in this path.
     */
    @DELETE("craftsmen/sp/native/profile/templates/{templateId}")
    @of1("Authorization: Bearer")
    suspend fun deleteTemplate(
        @Path("templateId") templateId: String,
    )
}
