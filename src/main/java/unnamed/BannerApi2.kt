/*
 * Declares two authorized Retrofit calls for banners: a PUT that sends an ArchiveConfigRequest to
 * the profile banner settings, and a GET that returns the inbox banner.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT

internal interface BannerApi2 {
    @PUT("craftsmen/sp/native/profile/settings/banner")
    @Headers("Authorization: Bearer")
    suspend fun updateProfileSettingsBanner(@Body body: ArchiveConfigRequest)

    @GET("craftsmen/sp/native/inbox/pairs/quoted/without-interaction/banner")
    @Headers("Authorization: Bearer")
    suspend fun getInboxBanner(): BannerRemote
}
