/*
 * Decodes the account flags from JSON; each flag is null when its snake_case key is missing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.services.statistics.datasource.network.model.AccountRemote")
internal data class AccountRemote(
    @SerialName("has_tax_id") val hasTaxId: Boolean? = null,
    @SerialName("is_prime") val isPrime: Boolean? = null
)
