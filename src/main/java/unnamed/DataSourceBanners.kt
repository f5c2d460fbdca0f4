package unnamed

/**
 * [DataSource.submitItems] with the banners themselves (LoadAndSubmitPortalConfig hands it the API
 * banners plus the built-in ones): the DAO's transaction as ComponentRegistrarImpl.loginAndFetch
 * holds it, each banner's product code cleared with login, then the banners inserted with fetchItems.
 */
@JvmName("submitBanners")
suspend fun DataSource.submitItems(banners: List<BannerLocal>) =
    ComponentRegistrarImpl.loginAndFetch(this, banners)
