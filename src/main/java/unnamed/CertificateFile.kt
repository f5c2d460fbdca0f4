/*
 * Value record of a UUID, a name and a link; link is a bare Java field.
 */
package unnamed

data class CertificateFile(
    val backboneUuid: String, val name: String, @JvmField val link: String,
)
