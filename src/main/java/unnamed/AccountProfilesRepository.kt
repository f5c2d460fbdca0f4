package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * The account's profiles, settings and profile icon (ProfileSyncManager stores them). Paths are
 * relative to the environment's base URL.
 */
interface AccountProfilesRepository {

    /**
     * The profiles of the product [productCode]; without a code (null) the parameter is left out
     * and the server answers for the account as a whole.
     */
    @GET("portal/psp/native/account-profiles")
    @Headers("Authorization: Bearer")
    suspend fun fetch(@Query("productCode") productCode: String?): AccountProfilesResponse?
}
