/*
 * Declares Retrofit suspend endpoints for registering and updating a device with a request body,
 * and for obtaining OAuth tokens through form-encoded posts. The two token methods return
 * Response, so a non-2xx status reaches the caller as a response to inspect rather than as an
 * exception.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.Headers

import retrofit2.Response
import retrofit2.http.PATCH
import retrofit2.http.POST
public interface AuthApi2 {
    @POST(value = "portal/psp/device/native/device")
    @Headers(value = ["Cache-Control: no-cache", "Authorization: Bearer"])
    public suspend fun registerDevice(@Body body: DevicePostBody)

    @PATCH(value = "portal/psp/device/native/device")
    @Headers(value = ["Cache-Control: no-cache", "Authorization: Bearer"])
    public suspend fun updateDevice(@Body body: DevicePatchBody)

    /**
     * The leading slash makes Retrofit resolve this path from the host root, discarding any path
     * in the base URL, whereas the device paths are appended to the base URL.
     */
    @POST(value = "/portal/psp/oauth/token")
    @retrofit2.http.FormUrlEncoded // @Field parameters need form encoding: Retrofit refuses the method without it
    public suspend fun refreshToken(
        @Field(value = "code") refreshToken: String,
        @Field(value = "client_id") clientId: String,
        @Field(value = "grant_type") grantType: String,
        @Field(value = "scope") scope: String?,
    ): Response<TokenResponse>

    @POST(value = "/portal/psp/oauth/token")
    @retrofit2.http.FormUrlEncoded // @Field parameters need form encoding: Retrofit refuses the method without it
    public suspend fun requestToken(
        @Field(value = "code") authorizationCode: String,
        @Field(value = "code_verifier") codeVerifier: String,
        @Field(value = "client_id") clientId: String,
        @Field(value = "redirect_uri") redirectUri: String,
        @Field(value = "grant_type") grantType: String,
    ): Response<TokenResponse>
}
