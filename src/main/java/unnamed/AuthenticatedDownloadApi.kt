/*
 * Retrofit interface that streams the body from a URL given on each call and sends a fixed
 * Authorization header with every request.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Streaming
import retrofit2.http.Url

interface AuthenticatedDownloadApi {
    @GET
    @Streaming
    @Headers(value = ["Authorization: Bearer"])
    suspend fun downloadFile(@Url url: String): ApiResponse<ResponseBody>
}
