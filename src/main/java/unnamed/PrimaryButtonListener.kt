package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.upload.CertificatesUploadBottomSheet

/** The delete-confirmation dialog's primary button: deletes the sheet's certificate. */
class PrimaryButtonListener(private val sheet: CertificatesUploadBottomSheet) : () -> Unit {
    override fun invoke() {
        sheet.deleteCertificate()
    }
}
