/*
 * Serializable request body that carries an ordered list of image ids under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.profile.imagegallery.datasource.network.outgoing.UpdateImageOrderBody")
internal data class UpdateImageOrderBody(
    val ids: List<String>
)
