package unnamed

/**
 * editPriceListUrl may be null. prices may be empty but is never null.
 */
internal data class PriceList(
    val editPriceListUrl: String?,
    val prices: List<PriceGroup>,
)
