/*
 * Holds one item's title, price rule, unit category, per-unit cents and count.
 */
package unnamed

import unnamed.QuoteItemUnit as ItemCategory

data class CategoryItemInput(
    val title: String,
    val priceRule: ItemUnit,
    val itemUnit: ItemCategory,
    val costPerUnitInCents: Int,
    val amountOfUnits: Int
)
