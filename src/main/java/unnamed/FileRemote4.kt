/*
 * Serializable file record whose backbone_uuid, name and link fields each default to null when
 * absent from the input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.overview.datasource.model.incoming.FileRemote")
data class FileRemote4(
    @SerialName("backbone_uuid")
    val backboneUuid: String? = null,
    val name: String? = null,
    val link: String? = null
) {
    /**
     * Reports the class as FileRemote, the last segment of its serial name.
     */
    override fun toString(): String = "FileRemote(backboneUuid=$backboneUuid, name=$name, link=$link)"
}
