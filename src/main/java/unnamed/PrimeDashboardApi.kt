package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * The prime dashboard's service on the craftsmen API base URL ([CraftsmenRequestCoroutine] builds it
 * through the plugin's service factory); the response is stored by
 * [PrimeDashboardRepository.toPrimeDashboardLocal].
 */
interface PrimeDashboardApi {
    @GET("craftsmen/sp/native/prime/dashboard")
    @Headers("Authorization: Bearer")
    suspend fun getDashboard(): PrimeDashboardResponse
}
