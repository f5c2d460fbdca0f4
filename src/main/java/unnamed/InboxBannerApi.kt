/*
 * Retrofit GET of the inbox banner, suspending until a BannerResponse is parsed.
 */
package unnamed

import retrofit2.http.GET as ApiPath

internal interface InboxBannerApi {

	@ApiPath("/mover/sp/native/inbox/banner")
	@ApiHeaders("Authorization: Bearer")
	suspend fun fetchBanner(): BannerResponse
}
