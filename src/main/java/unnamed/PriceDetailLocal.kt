/*
 * Immutable data holder grouping a price's title, amount and description strings.
 */
package unnamed

data class PriceDetailLocal(
    val title: String,
    val amount: String,
    val description: String,
)
