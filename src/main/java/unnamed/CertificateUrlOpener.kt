/*
 * Forwards each URL it is invoked with to the view model's openUri.
 */
package unnamed

internal class CertificateUrlOpener(val viewModel: CertificateViewModel) : (String) -> Unit {
	override fun invoke(url: String) {
		viewModel.openUri(url)
	}

}
