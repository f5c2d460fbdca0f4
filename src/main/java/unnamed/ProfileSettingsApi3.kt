/*
 * A Retrofit GET for profile settings info that suspends until the response is parsed.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Interface for profile settings api
 */
interface ProfileSettingsApi3 {
    @GET("lessons/sp/native/v2/profile/settings/info")
    @Headers("Authorization: Bearer")
    suspend fun getProfileSettingsInfo(): ProfileSettingsInfoResponse
}
