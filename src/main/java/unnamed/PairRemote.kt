/*
 * Incoming network model of a pair record, decoded with kotlinx.serialization. Each snake_case
 * JSON key maps to a property, and every property defaults to null when its key is absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.datasource.network.model.incoming.PairRemote")
data class PairRemote(
    @SerialName("direct_pair_message")
    val directPairMessage: String? = null,
    @SerialName("expires_at")
    val expiresAt: String? = null,
    @SerialName("id")
    val id: String? = null,
    @SerialName("is_direct_pair")
    val isDirectPair: Boolean? = null,
)
