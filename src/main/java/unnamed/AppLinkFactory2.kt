/*
 * Wraps a DeepLinkRequest in a WebLinkResult tagged with the fixed string "core.web".
 */
package unnamed

object AppLinkFactory2 {

    @JvmStatic
    fun createWebLink(url: DeepLinkRequest): WebLinkResult {
        return WebLinkResult(url, "core.web")
    }
}
