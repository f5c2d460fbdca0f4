/*
 * Serializable request body that carries a list of files, a certificate type and service
 * identifiers, under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.partner.plugin.craftsmen.features.quoting.qbl.certificates.upload.datasource.model.outgoing.CertificateFilesBody")
data class CertificateFilesBody2(
    val files: List<FileRemote3>,
    val certificateType: String,
    val serviceIdentifiers: List<String>
)
