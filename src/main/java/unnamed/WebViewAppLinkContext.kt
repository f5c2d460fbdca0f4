package unnamed

data class WebViewAppLinkContext(
    val appLinkSource: LinkSource,
    val loadUrl: (String) -> Unit,
    val closeEmptyWebView: () -> Unit,
    override var page: Int = 1
) : PageController {
    /**
     * pageState always returns appLinkSource, so the two never differ.
     */
    override val pageState: LinkSource
        get() = appLinkSource
}
