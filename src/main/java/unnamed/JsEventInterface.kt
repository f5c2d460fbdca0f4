package unnamed

/** The page script's bridge, under the name the web fragments add it to their WebView. */
internal typealias JsEventInterface = WebViewBridge

/** Hands every message of the page's script to [listener] (true when it was handled). */
internal fun WebViewBridge.setContentListener(listener: WebMessageHandler) = setCallback(listener)
