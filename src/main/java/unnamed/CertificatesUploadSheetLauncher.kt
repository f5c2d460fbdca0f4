/*
 * Builds a certificate upload bottom sheet from an UploadSection and shows it on the current
 * activity, if there is one. Invoking it maps the section into a CertificatesUploadType and finds
 * the activity through NgActivityHelper. It then looks for an existing sheet in both the content
 * fragment's child fragment manager and the activity's manager. The new sheet is shown only when
 * none is found and the activity is at least resumed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.upload.CertificatesUploadBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.upload.domain.CertificatesUploadType

class CertificatesUploadSheetLauncher(
    private val uploadRequest: UploadSection
) : Function0<Unit> {

    override fun invoke() {
        val bottomSheet = CertificatesUploadBottomSheet()
        bottomSheet.certificatesUploadType = CertificatesUploadType(
            headline = uploadRequest.headline,
            certificateIdentifier = uploadRequest.identifier,
            serviceIdentifiers = uploadRequest.services.map { it.identifier },
            expectedPages = uploadRequest.maxFiles,
            maxPages = if (uploadRequest.identifier == "craftsmen_identity_document")
                2
            else
                10,
            minPages = if (uploadRequest.identifier == "craftsmen_identity_document")
                2
            else
                1
        )

        val ngActivity = NgActivityHelper.findNgActivity()
        if (ngActivity != null) {
            val isUploadSheetVisible = runCatching {
                val ngFragment = ngActivity.getContentFragment()
                val historyFragments = ngFragment?.t()?.fragments.orEmpty()
                (historyFragments + ngActivity.supportFragmentManager.fragments)
                    .any { it is CertificatesUploadBottomSheet }
            }.getOrDefault(true)

            if (!isUploadSheetVisible &&
                ngActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                val ngFragment = ngActivity.getContentFragment()
                bottomSheet.show(
                    ngFragment?.t() ?: ngActivity.supportFragmentManager,
                    CertificatesUploadBottomSheet::class.java.canonicalName
                )
            }
        }
    }
}

/** Fragment.getChildFragmentManager under the name the sheet lookup calls it by. */
private fun androidx.fragment.app.Fragment.t(): androidx.fragment.app.FragmentManager = childFragmentManager
