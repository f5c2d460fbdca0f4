/*
 * Holds a file's backbone UUID, name and link; toString labels it CertificateFile.
 */
package unnamed

data class CertificateFile2(
    @JvmField val backboneUuid: String,
    val name: String,
    @JvmField val link: String,
) {
    override fun toString(): String =
        "CertificateFile(backboneUuid=$backboneUuid, name=$name, link=$link)"
}
