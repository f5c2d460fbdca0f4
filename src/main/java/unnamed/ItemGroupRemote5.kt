/*
 * Serializable group of items with a title and a total in cents, whose fields map to snake_case
 * JSON keys; items may be null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.editquote.datasource.network.outgoing.ItemGroupRemote")
internal data class ItemGroupRemote5(
    @SerialName("items") val items: List<ItemRemote3>?,
    @SerialName("title") val title: String,
    @SerialName("total_amount_in_cents") val totalAmountInCents: Int,
) {
    /**
     * Takes the same fields in reverse order, accepts an ArrayList and forwards them to the
     * primary constructor.
     */
    constructor(
        totalAmountInCents: Int,
        title: String,
        items: ArrayList<ItemRemote3>?,
    ) : this(items, title, totalAmountInCents)

    /**
     * The printed name is ItemGroupRemote, not the class name.
     */
    override fun toString(): String =
        "ItemGroupRemote(items=$items, title=$title, totalAmountInCents=$totalAmountInCents)"
}
