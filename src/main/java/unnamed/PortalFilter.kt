package unnamed

class PortalFilter(
    private val items: List<BannerLocal>?,
    private val filterKey: FeatureArea?
) {
    // Keeps banners of the given area and banners with the "portal" product code.
    fun filter(): List<BannerLocal> {
        // A null list yields an empty list, never null.
        return items?.filter { item ->
            item.productCode == filterKey?.toLowerCaseName() || item.productCode == "portal"
        }
            ?: emptyList()
    }
}
