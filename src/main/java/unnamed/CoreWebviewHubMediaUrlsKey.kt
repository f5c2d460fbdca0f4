/*
 * Supplies the fixed key string core_webview_hub_media_urls through the KeyProvider interface.
 */
package unnamed

class CoreWebviewHubMediaUrlsKey : KeyProvider {
    override val key: String
        get() = "core_webview_hub_media_urls"
}
