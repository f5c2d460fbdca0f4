/*
 * Retrofit interface that fetches welcome banners for one product code, which fills the
 * {productCode} placeholder of a relative endpoint path.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface InboxBannerApi2 {
    @Headers("Authorization: Bearer")
    @GET(ENDPOINT_BANNER_BY_PRODUCT_CODE)
    suspend fun getBannersByProduct(
        @Path(PATH_PRODUCT_CODE) productCode: String,
    ): WelcomeBannerResponse

    companion object {
        const val PATH_PRODUCT_CODE = "productCode"

        const val ENDPOINT_BANNER_BY_PRODUCT_CODE = "portal/psp/inbox/native/banners/by-product/{$PATH_PRODUCT_CODE}"
    }
}
