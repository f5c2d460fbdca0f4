/*
 * Value type for a certificate with its name, identifier, services, files, optional state and
 * expected page count.
 */
package unnamed

import unnamed.CertificateState as ThemeMode

data class CertificatesForServices2(
    val name: String,
    val identifier: String,
    val services: List<NamedValue>,
    val files: List<CertificateFile2>,
    val certificateStatus: ThemeMode?,
    val expectedPages: Int,
) {
    /**
     * The text names the type without the trailing 2, so logs show it as CertificatesForServices.
     */
    override fun toString(): String =
        "CertificatesForServices(name=$name, identifier=$identifier, services=$services, files=$files, " +
            "certificateStatus=$certificateStatus, expectedPages=$expectedPages)"
}
