package unnamed

/** The same lessons webview handler, for subclasses that set [AppLinkHandler.key] directly. */
typealias WebviewScreenProvider = WebviewScreen
