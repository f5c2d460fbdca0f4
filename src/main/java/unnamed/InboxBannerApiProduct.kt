package unnamed

/**
 * [InboxBannerApi2.getBannersByProduct] with its argument named `product`, as the portal's banner
 * load (LoadAndSubmitPortalConfig) names it; the path value is the same product code.
 */
suspend fun InboxBannerApi2.getBannersByProduct(product: String): WelcomeBannerResponse =
    getBannersByProduct(productCode = product)
