/*
 * Serializable request body that pairs remote files with a certificate type and service
 * identifiers.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CertificateFilesBody(
    val files: List<FileRemote>,
    val certificateType: String,
    val serviceIdentifiers: List<String>,
)
