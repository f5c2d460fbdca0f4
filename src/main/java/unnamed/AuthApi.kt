package unnamed

import okhttp3.ResponseBody
import retrofit2.http.Headers
import retrofit2.http.Url

interface AuthApi {

    @Sv2
    @Headers("Authorization: Bearer")
    suspend fun fetchBody(@Url url: String): ResponseBody
}
