package unnamed

/**
 * ProfileIdCertificateUploadWebFragment's lazy navigator: the app link handler that opens the ID
 * certificate upload page ([ProfileIdCertificateUploadScreen], key "profile_id_certificate_upload"),
 * as ContactEditFactory is for the contact edit page.
 */
class IdCertificateUploadFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> WebNavigator {
    override fun invoke(): WebNavigator = ProfileIdCertificateUploadScreen()
}
