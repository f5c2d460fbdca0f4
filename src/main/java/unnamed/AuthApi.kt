/*
 * Retrofit interface that posts to a caller-supplied URL and returns the raw response body.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthApi {

    @POST
    @Headers("Authorization: Bearer")
    suspend fun fetchBody(@Url url: String): ResponseBody
}
