/*
 * A line item of an edited quote, decoded from snake_case JSON keys; money amounts are whole cents
 * as Int, and every absent key decodes as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.app.plugin.craftsmen.features.editquote.datasource.network.incoming.ItemRemote")
data class ItemRemote(
    @SerialName("price_in_cents")
    val priceInCents: Int? = null,
    val title: String? = null,
    @SerialName("unit_count")
    val unitCount: Int? = null,
    @SerialName("amount_per_unit_in_cents")
    val amountPerUnitInCents: Int? = null,
    @SerialName("item_unit")
    val itemUnit: String? = null
)
