/*
 * Serializable wrapper for an optional list of item groups under the item_groups key, with the
 * list falling back to null when decoding finds no such key.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.editquote.datasource.network.outgoing.QuoteItemGroupsRemote")
data class QuoteItemGroupsRemote(
    @SerialName("item_groups")
    val itemGroups: List<ItemGroupRemote5>? = null
)
