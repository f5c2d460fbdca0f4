/*
 * Adapts a URL callback to the view model's openUri.
 */
package unnamed

internal class OpenUrlAdapter(val handler: CertificateViewModel) : (String) -> Unit {
    override fun invoke(url: String) {
        handler.openUri(url)
    }
}
