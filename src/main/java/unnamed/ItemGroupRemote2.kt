/*
 * Serializable group with an amount, items and a title, each nullable and defaulting to null;
 * toString prints ItemGroupRemote without the 2.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quotedetails.datasource.network.incoming.ItemGroupRemote")
data class ItemGroupRemote2(val amount: String? = null, val items: List<ItemRemote5>? = null, val title: String? = null) {
    override fun toString(): String = "ItemGroupRemote(amount=$amount, items=$items, title=$title)"
}
