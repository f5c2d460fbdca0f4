/*
 * Serializable filter model with optional identifier, label and options; each defaults to null, so
 * absent fields decode as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer.datasource.network.model.FilterRemote")
data class FilterRemote(
    val identifier: String? = null,
    val label: String? = null,
    val options: List<OptionRemote>? = null
)
