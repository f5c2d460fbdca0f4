/*
 * Serializable group of remote items with a title and a total amount in cents; each field is
 * nullable and defaults to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.editquote.datasource.network.incoming.ItemGroupRemote")
public data class ItemGroupRemote4(
    @SerialName("total_amount_in_cents")
    public val totalAmountInCents: Int? = null,
    public val items: List<ItemRemote>? = null,
    public val title: String? = null,
)
