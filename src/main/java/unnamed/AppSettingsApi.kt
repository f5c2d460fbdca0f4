/*
 * Retrofit interface that fetches app settings for a given app version and returns them as
 * AppDataResponse.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Query

internal interface AppSettingsApi {

    @GET("api/app-settings?deviceoutput=app")
    suspend fun fetchAppSettings(
        @Query("appv") appVersion: String,
    ): AppDataResponse

    /**
     * Sends the same request with test_only=true added; otherwise it is identical to
     * fetchAppSettings.
     */
    @GET("api/app-settings?deviceoutput=app&test_only=true")
    suspend fun fetchTestAppSettings(
        @Query("appv") appVersion: String,
    ): AppDataResponse
}
