package unnamed

/** The WebView client that forwards a page's events to its [WebViewListener]. */
typealias ListeningWebViewClient = PluginWebViewClient
