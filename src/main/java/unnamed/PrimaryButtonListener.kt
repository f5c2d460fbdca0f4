package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.upload.CertificatesUploadBottomSheet

/**
 * A dialog's primary button: deletes the sheet's certificate (the delete-confirmation dialog), or
 * retries what failed (the review overview's banner load, the review request's url fetch).
 */
class PrimaryButtonListener private constructor(private val action: () -> Unit) : () -> Unit {
    constructor(sheet: CertificatesUploadBottomSheet) : this({ sheet.deleteCertificate() })

    constructor(viewModel: ReviewOverviewViewModel2) : this({ viewModel.loadBanner() })

    /** [kind] 1: the request-review url fetch of [viewModel]'s retry dialog (its only form). */
    constructor(viewModel: ReviewRequestViewModel, kind: Int) : this({ viewModel.fetchRequestReviewUrl() })

    override fun invoke() {
        action()
    }
}
