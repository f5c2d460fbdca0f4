/*
 * Serializable option whose identifier and label are null when absent; its serial name and
 * toString both use the OptionRemote name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.datasource.network.model.OptionRemote")
internal data class OptionRemote2(
    val identifier: String? = null,
    val label: String? = null,
) {
    override fun toString(): String = "OptionRemote(identifier=$identifier, label=$label)"
}
