/*
 * Outgoing line item for an edited quote: an amount in cents, a title, and an optional unit count
 * and unit type, all sent under snake_case keys.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.editquote.datasource.network.outgoing.ItemRemote")
internal data class ItemRemote3(
    @SerialName("amount_in_cents") val amountInCents: Int,
    val title: String,
    @SerialName("unit_count") val unitCount: Int?,
    @SerialName("unit_type") val unitType: String?,
)
