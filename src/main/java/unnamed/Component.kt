/*
 * Serializable wrapper around an optional item list, which is null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.component.Component")
data class Component(
    var items: List<Item>? = null
)
