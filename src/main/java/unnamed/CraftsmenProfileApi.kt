package unnamed

import retrofit2.http.GET

import retrofit2.http.Headers
interface CraftsmenProfileApi {

    /**
     * Fetches the current profile wrapped in an ApiResponse.
     */
    @Headers("Authorization: Bearer")
    @GET("craftsmen/sp/native/profile/current")
    suspend fun getCurrentProfile(): ApiResponse<ProfileResponse>
}

/** The current profile's names, as updateProfile maps them: null unless the call succeeds with all three names. */
suspend fun CraftsmenProfileApi.getProfile(): StringResult? {
    val response = getCurrentProfile()
    if (!response.isSuccessful) return null
    return try {
        AppLinkUtils.fromSpec(response.body())
    } catch (error: IllegalArgumentException) {
        null
    }
}
