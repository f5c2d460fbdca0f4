package unnamed

/**
 * The file facade of the portal's built-in banner lists (LazyHoldersKt.kt) under the name the portal config load
 * reads them by (loadAndSubmitPortalConfig: the API banners plus `PartnerResponseBodyFactory.lazyDefault.value`
 * while the core's flag is on): the first list (PromoItemsSupplier's ten mover banners).
 */
object PartnerResponseBodyFactory {
    @Suppress("UNCHECKED_CAST")
    val lazyDefault: Lazy<List<BannerLocal>>
        get() = unnamed.lazyDefault as Lazy<List<BannerLocal>>
}
