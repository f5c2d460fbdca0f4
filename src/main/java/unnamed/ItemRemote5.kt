/*
 * Serializable item with three optional text fields, each null when missing from the input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quotedetails.datasource.network.incoming.ItemRemote")
data class ItemRemote5(
    val amount: String? = null,
    val subtitle: String? = null,
    val title: String? = null,
) {
    /**
     * Prints the short name ItemRemote, not ItemRemote5.
     */
    override fun toString(): String =
        "ItemRemote(amount=$amount, subtitle=$subtitle, title=$title)"
}
