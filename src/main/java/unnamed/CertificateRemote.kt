/*
 * Serializable incoming model of one certificate, decoded by kotlinx.serialization from snake_case
 * keys; every property is nullable and defaults to null, so a missing key decodes to null instead
 * of failing, and the status stays a raw string.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.partner.plugin.craftsmen.features.quoting.qbl.certificates.overview.datasource.model.incoming.CertificateRemote")
data class CertificateRemote constructor(
    @SerialName(value = "type_name") val typeName: String? = null,
    @SerialName(value = "type_identifier") val typeIdentifier: String? = null,
    @SerialName(value = "services") val services: List<ServiceRemote>? = null,
    @SerialName(value = "files") val files: List<FileRemote4>? = null,
    @SerialName(value = "certificate_status") val certificateStatus: String? = null,
    @SerialName(value = "expected_page_number") val expectedPages: Int? = null,
)
