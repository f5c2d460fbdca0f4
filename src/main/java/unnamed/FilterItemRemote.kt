/*
 * Serializable network model of one filter with identifier, label and options. Every field
 * defaults to null when absent from the input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.datasource.network.model.FilterItemRemote")
data class FilterItemRemote(
    val identifier: String? = null,
    val label: String? = null,
    val options: List<OptionRemote>? = null
)
