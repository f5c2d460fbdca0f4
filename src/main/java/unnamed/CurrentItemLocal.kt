/*
 * Serializable item record holding a price in cents, a title, and a nullable unit price, unit
 * count and unit type, under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.editquote.datasource.database.CurrentItemLocal")
data class CurrentItemLocal(
    val priceInCents: Int,
    val title: String,
    val pricePerUnit: Int?,
    val amountOfUnits: Int?,
    val unitType: CategoryItemUnit?
)
