/*
 * Retrofit POST to a URL given per call, sending the string map as the body and decoding
 * SduiPostInputResponse.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

internal interface AuthorizedApi {

    @POST
    @Headers("Authorization: Bearer")
    suspend fun post(@Url url: String, @Body data: Map<String, String>): SduiPostInputResponse
}
