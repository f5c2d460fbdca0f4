/*
 * Decoded by kotlinx.serialization from the JSON keys file_name and backbone_location; either
 * field is null when its key is absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.upload.datasource.model.incoming.CertificateFileUploadRemote")
data class CertificateFileUploadRemote(
    @SerialName("file_name")
    val fileName: String? = null,
    @SerialName("backbone_location")
    val backboneLocation: String? = null
)
