/*
 * Serializable payload whose items and points both decode as null when absent from input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.UnifiedLogin")
data class UnifiedLogin(
    val items: List<ItemData>? = null,
    val points: Points? = null,
)
