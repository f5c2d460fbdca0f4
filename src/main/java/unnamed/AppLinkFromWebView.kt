package unnamed

/** A link that a page in the WebView opened itself (the main WebView client's navigation). */
internal class AppLinkFromWebView(
    link: String,
    appLinkContext: WebViewAppLinkContext,
) : AppLink<WebViewAppLinkContext>(
    url = link,
    appLinkContext = appLinkContext,
    null,
)
