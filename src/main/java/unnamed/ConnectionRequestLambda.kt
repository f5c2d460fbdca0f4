/*
 * Sends a resource-load event for a URL into the listener's event channel.
 */
package unnamed

private suspend fun WebViewListener.sendLoadResourceEvent(url: String) {
    eventChannel.send(WebViewMessage.LoadResourceEvent(url))
}
