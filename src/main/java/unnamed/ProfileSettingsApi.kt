package unnamed

// Retrofit's annotations under this API's names; the banner update is a PUT (BannerApi2, same path).
import retrofit2.http.GET as GetEndpoint
import retrofit2.http.Headers as HeaderLine
import retrofit2.http.PUT as SendEndpoint

/**
 * Endpoints for the profile settings banner and the quoted inbox banner.
 */
interface ProfileSettingsApi {

    /**
     * Both calls send a bearer Authorization header; the update returns no content.
     */
    @HeaderLine("Authorization: Bearer")
    @SendEndpoint("craftsmen/sp/native/profile/settings/banner")
    suspend fun updateBannerSettings(@RequestPayload body: BannerSettingsBody)

    @HeaderLine("Authorization: Bearer")
    @GetEndpoint("craftsmen/sp/native/inbox/pairs/quoted/banner")
    suspend fun getQuotedBannerInbox(): BannerRemote
}
