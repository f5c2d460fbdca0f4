/*
 * Serializable draft of a line item: title, price rule, unit, cost per unit in cents and unit
 * count.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.datasource.database.CategoryItemDraft")
data class CategoryItemDraft(
    val title: String,
    val priceRule: CategoryItemPriceRule,
    val itemUnit: CategoryItemUnit,
    val costPerUnitInCents: Int,
    val amountOfUnits: Int
)
