/*
 * Two Retrofit calls sent with an "Authorization: Bearer" header: a GET that returns the quotable
 * banner as a BannerRemote, and a POST that sends a BannerSettingsBody.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Body

import retrofit2.http.Headers
import retrofit2.http.POST
interface BannerApi {
    @GET("craftsmen/sp/native/inbox/pairs/quotable/banner")
    @Headers("Authorization: Bearer")
    suspend fun getQuotableBanner(): BannerRemote

    @POST("craftsmen/sp/native/profile/settings/banner")
    @Headers("Authorization: Bearer")
    suspend fun postSettingsBanner(@Body body: BannerSettingsBody)
}
