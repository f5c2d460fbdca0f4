/*
 * Groups one certificate's name, identifier, services, files, optional status and expected page
 * count.
 */
package unnamed

data class CertificatesForServices(
    val name: String,
    val identifier: String,
    val services: List<ServiceInfo>,
    val files: List<CertificateFile>,
    val certificateStatus: CertificateStatus?,
    val expectedPages: Int,
)
