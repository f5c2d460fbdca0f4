/*
 * Holds a price list's groups and an optional URL for editing it.
 */
package unnamed

data class PriceList(
    val editPriceListUrl: String?,
    val prices: List<PriceGroup>,
)
