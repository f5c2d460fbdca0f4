/*
 * Forwards a selected certificate id to the view model for saving.
 */
package unnamed

internal class IdActionCallback(
    val viewModel: CertificateViewModel
) : Function1<String, Unit> {
    override fun invoke(id: String) {
        viewModel.saveCertificate(id)
    }
}
