package unnamed

import android.webkit.WebView

/**
 * Opens [url] through the web initializer [initializerUrl] (PluginWebFragment.load): the initializer
 * takes the access token, sets the session cookies and redirects to [url]; without a token [url] loads
 * directly (loadUrlWithWebInitializer).
 */
suspend fun WebView.setCookiesAndLoadUrl(url: String, initializerUrl: String) =
    loadUrlWithWebInitializer(this, url, initializerUrl)
