package unnamed

import retrofit2.http.GET

interface CraftsmenTemplateApi {
    @GET("craftsmen/sp/native/profile/templates")
    @of1("Authorization: Bearer")
    suspend fun getTemplates(): QuoteTemplateResponse

    /**
     * The argument name matches the {templateId} placeholder in this path.
     */
    @Pj0("craftsmen/sp/native/profile/templates/{templateId}")
    @of1("Authorization: Bearer")
    suspend fun deleteTemplate(
        @cz2("templateId") templateId: String,
    )
}
