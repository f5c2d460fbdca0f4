package unnamed

/** The web view events under the names the listener's senders build them by. */
object WebViewMessage {
    /** A resource of the page is loading from [url] ([WebViewEvent.LoadResource]). */
    fun LoadResourceEvent(url: String): WebViewEvent = WebViewEvent.LoadResource(url)
}
