/*
 * Serializable file record whose id, name and link are all optional and default to null. The id is
 * read from the backbone_uuid key, and toString prints the class as FileRemote.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.overview.datasource.model.incoming.FileRemote")
data class FileRemote2(
    @SerialName("backbone_uuid")
    val backboneUuid: String? = null,
    val name: String? = null,
    val link: String? = null
) {
    override fun toString(): String =
        "FileRemote(backboneUuid=$backboneUuid, name=$name, link=$link)"
}
