package unnamed

data class WebViewAppLinkContext(
    val linkSource: LinkSource,
    val loadUrl: (String) -> Unit,
    val errorCallback: () -> Unit,
    override var page: Int = 1
) : PageController {
    /**
     * pageState always returns linkSource, so the two never differ.
     */
    override val pageState: LinkSource
        get() = linkSource
}
