/*
 * Serializable consumer record with an optional last name, read from the JSON key last_name, and
 * salutation, both null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.datasource.network.model.incoming.ConsumerRemote")
data class ConsumerRemote(
    @SerialName("last_name")
    val lastName: String? = null,
    val salutation: String? = null
)
