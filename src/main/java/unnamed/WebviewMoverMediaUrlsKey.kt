/*
 * A KeyProvider that always supplies the fixed key core_webview_mover_media_urls.
 */
package unnamed

class WebviewMoverMediaUrlsKey : KeyProvider {

    override val key: String = "core_webview_mover_media_urls"

}
