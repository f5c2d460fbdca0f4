package unnamed

import android.webkit.CookieManager
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import kotlinx.coroutines.flow.filter

/**
 * Downloads the given url with the session token and the WebView cookies
 * and passes the matching download results to the given callback.
 * Nothing is requested while no token is available.
 * */
class CookieSyncJob(private val url: String, private val callback: DownloadCallback) {
    /**
     * The cookie value is null when the WebView holds no cookies for the url.
     */
    private fun defaultHeaders(token: String): Map<String, String?> = mapOf(
        "Authorization" to "Bearer $token",
        "Cookie" to CookieManager.getInstance().getCookie(url)
    )

    suspend fun run() {
        // Returns before any request when no token can be fetched, so the callback is never called
        // then.
        val token = MoverPlugin.dependencies().sessionProvider.fetchToken() ?: return
        PortalDownloader
            .downloadFile(url, headers = defaultHeaders(token) as Map<String, String>)
            .filter { it is DownloadResult.Progress }
            .collect { callback(it) }
    }
}
