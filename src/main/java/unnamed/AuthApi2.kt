package unnamed

public interface AuthApi2 {
    /**
     * registerDevice and updateDevice share one path and headers. They differ only in the request
     * annotation and the body type.
     */
    @Sv2(value = "portal/psp/device/native/device")
    @of1(value = ["Cache-Control: no-cache", "Authorization: Bearer"])
    public suspend fun registerDevice(@pz body: DevicePostBody)

    @Rv2(value = "portal/psp/device/native/device")
    @of1(value = ["Cache-Control: no-cache", "Authorization: Bearer"])
    public suspend fun updateDevice(@pz body: DevicePatchBody)

    /**
     * Both token calls use the same endpoint. refreshToken sends its token in the code field, and
     * scope may be null.
     */
    @Sv2(value = "/portal/psp/oauth/token")
    @retrofit2.http.FormUrlEncoded // @Field parameters need form encoding: Retrofit refuses the method without it
    public suspend fun refreshToken(
        @j53(value = "code") refreshToken: String,
        @j53(value = "client_id") clientId: String,
        @j53(value = "grant_type") grantType: String,
        @j53(value = "scope") scope: String?,
    ): yq3<TokenResponse>

    /**
     * Unlike refresh, this sends the code verifier and redirect URI along with the authorization
     * code.
     */
    @Sv2(value = "/portal/psp/oauth/token")
    @retrofit2.http.FormUrlEncoded // @Field parameters need form encoding: Retrofit refuses the method without it
    public suspend fun requestToken(
        @j53(value = "code") authorizationCode: String,
        @j53(value = "code_verifier") codeVerifier: String,
        @j53(value = "client_id") clientId: String,
        @j53(value = "redirect_uri") redirectUri: String,
        @j53(value = "grant_type") grantType: String,
    ): yq3<TokenResponse>
}
