package unnamed

/**
 * The "close" (secondary) button of the certificates' retry dialog (CertificateViewModel.showRetryDialog):
 * the dialog fragment closes itself on any button, so the click has nothing more to do; no retry is run.
 */
internal class DismissClickListener(@Suppress("unused") private val viewModel: CertificateViewModel) : () -> Unit {
    override fun invoke() {}
}
