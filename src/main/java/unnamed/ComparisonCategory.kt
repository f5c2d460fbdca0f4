/*
 * Serializable pair of optional action and view strings; either one becomes null when absent from
 * the input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.ComparisonCategory")
data class ComparisonCategory(
    val action: String? = null,
    val view: String? = null
)
