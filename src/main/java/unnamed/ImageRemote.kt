/*
 * Serializable image model whose fields all default to null when missing; fileName maps to the
 * "file_name" key.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.datasource.network.model.ImageRemote")
public data class ImageRemote(
        @SerialName("file_name")
        val fileName: String? = null,
        val id: String? = null,
        val src: String? = null,
)
