/*
 * Retrofit call fetching the profile widget by GET with an Authorization header.
 */
package unnamed

import retrofit2.http.GET

import retrofit2.http.Headers
interface WidgetApi {
    @Headers("Authorization: Bearer")
    @GET("craftsmen/sp/native/profile/widget")
    suspend fun fetchWidget(): WidgetResponse
}
