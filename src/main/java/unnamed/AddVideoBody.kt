/*
 * Serializable body holding one video link under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.profile.videos.datasource.network.outgoing.AddVideoBody")
data class AddVideoBody(
    val link: String
)
