/*
 * Serializable settings model with one nullable flag that stays null when absent from the input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.UniversalLinks")
data class UniversalLinks(
    var usePolicyAllowWithoutTryingUniversalLink: Boolean? = null
)
