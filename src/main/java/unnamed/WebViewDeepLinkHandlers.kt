package unnamed

/**
 * Builds the app link handlers of the web view plugin ("core.web"): one [DeepLinkHandler], which
 * opens each link that reaches the plugin in its web fragment.
 */
class WebViewDeepLinkHandlers : () -> List<DeepLinkHandler> {
    override fun invoke(): List<DeepLinkHandler> = listOf(DeepLinkHandler())
}
