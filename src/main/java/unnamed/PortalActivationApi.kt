/*
 * Declares Retrofit calls for activating a portal account with a token and mail address, and for
 * resending the activation.
 */
package unnamed

import retrofit2.Response
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

internal interface PortalActivationApi {

    /**
     * Both values travel as query parameters of the POST, not in a body, and no-cache asks caches
     * not to answer with a stored response.
     */
    @Headers("Cache-Control: no-cache")
    @POST("portal/psp/unified/native/activate")
    suspend fun activate(
        @Query("activation_token") activationToken: String,
        @Query("mail") email: String
    ): ActivationResponse

    @Headers(
        "Cache-Control: no-cache",
        "Authorization: Bearer"
    )
    @POST("portal/psp/unified/native/activation/resend")
    suspend fun resendActivation(): Response<Void>
}
