/*
 * Holds a titled group of price entries with an optional subtitle.
 */
package unnamed

data class PriceGroup(
  val title: String,
  val subtitle: String?,
  val priceItems: List<PriceInfo>,
)
