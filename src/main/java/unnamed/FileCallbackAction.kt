package unnamed

/** Views an uploaded certificate file: hands the file's link to the view callback (it opens the URL). */
class FileCallbackAction(
    private val viewCertificate: (String) -> Unit,
    private val file: CertificateFile2,
) : () -> Unit {
    override fun invoke() = viewCertificate(file.link)
}
