/*
 * Retrofit interface for profile quote templates, each call sending a fixed Authorization header:
 * a PUT by id returns the updated template, a POST creates one without reading a response body,
 * and deleteTemplate issues a GET by id returning a template.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Body

import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
interface TemplateApi {

  @PUT("craftsmen/sp/native/profile/templates/{templateId}")
  @Headers("Authorization: Bearer")
  suspend fun updateTemplate(
    @Path("templateId") templateId: String,
    @Body templateBody: QuoteTemplateBody
  ): QuoteTemplateRemote

  @POST("craftsmen/sp/native/profile/templates")
  @Headers("Authorization: Bearer")
  suspend fun createTemplate(@Body templateBody: QuoteTemplateBody)

  @GET("craftsmen/sp/native/profile/templates/{templateId}")
  @Headers("Authorization: Bearer")
  suspend fun deleteTemplate(@Path("templateId") templateId: String): QuoteTemplateRemote
}
