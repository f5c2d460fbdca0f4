/*
 * Serializable payload whose quote items are read and written under the JSON key item_groups.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level serial name, not the Kotlin class name, identifies this type when serialized.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.datasource.network.model.outgoing.QuoteItemGroupsRemote")
data class QuoteItemGroupsRemote2(
    @SerialName("item_groups")
    val itemGroup: List<QuoteItemRemote>
)
