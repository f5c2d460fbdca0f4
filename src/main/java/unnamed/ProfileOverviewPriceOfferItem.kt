/*
 * Value holder for a price offer: a title, an optional hint for it and its list of prices.
 */
package unnamed

data class ProfileOverviewPriceOfferItem(
    val title: String,
    val titleHint: String?,
    val prices: List<PriceItem>,
)
