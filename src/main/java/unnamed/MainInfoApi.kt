/*
 * Retrofit suspend calls for the profile main-info endpoint: a GET reads it, a POST sends a
 * MainInfoBody, and a POST to its upload path sends a raw request body. Each call declares an
 * Authorization: Bearer header.
 */
package unnamed

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface MainInfoApi {

    @Headers("Authorization: Bearer")
    @GET("craftsmen/sp/native/profile/main-info")
    suspend fun fetchMainInfo(): MainInfoResponse

    @Headers("Authorization: Bearer")
    @POST("craftsmen/sp/native/profile/main-info")
    suspend fun updateMainInfo(@Body mainInfoBody: MainInfoBody)

    @Headers("Authorization: Bearer")
    @POST("craftsmen/sp/native/profile/main-info/upload")
    suspend fun uploadMainInfo(@Body image: RequestBody): ApiResponse<Unit>
}
