package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName fixes the serialized type name, regardless of this package.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.inboxquoted.network.model.NavigationUrlRemote")
data class NavigationUrlRemote(
    val url: String? = null,
    val label: String? = null
)
