package unnamed

/**
 * ProfileCertificateEditWebFragment's lazy navigator: the app link handler that opens the
 * certificate edit page ([ProfileCertificateEditWebScreen], which creates that fragment), as
 * [ContactEditFactory] is for the contact edit page.
 */
class CertificateEditFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> WebNavigator {
    override fun invoke(): WebNavigator = ProfileCertificateEditWebScreen()
}
