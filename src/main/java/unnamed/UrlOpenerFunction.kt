/*
 * Callback that passes each url it receives to urlOpener.openUri unchanged.
 */
package unnamed

internal class UrlOpenerFunction(
    @JvmField val urlOpener: CertificateViewModel,
) : Function1<@ParameterName(name = "url") String, Unit> {
    override fun invoke(url: String) {
        urlOpener.openUri(url)
    }
}
