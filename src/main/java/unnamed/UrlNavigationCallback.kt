/*
 * Opens each given URL through the navigator's openUri, passing it unchanged.
 */
package unnamed

internal class UrlNavigationCallback(
    private val navigator: CertificateViewModel
) : (String) -> Unit {
    override fun invoke(url: String) {
        navigator.openUri(url)
    }
}
