package unnamed

data class CertificateFile2(
    val backboneUuid: String,
    val name: String,
    val link: String,
) {
    /**
     * The output names the class CertificateFile, not CertificateFile2.
     */
    override fun toString(): String =
        "CertificateFile(backboneUuid=$backboneUuid, name=$name, link=$link)"
}
