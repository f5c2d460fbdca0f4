/*
 * Logs the url given at construction, not the invoked argument, and loads it into webView when
 * webView is not null.
 */
package unnamed

import android.webkit.WebView

class LoadUrlLambda(
    private val webView: WebView?,
    private val url: String,
) : (String) -> Unit {
    override fun invoke(webToStore: String) {
        logVerboseTagged("C24WebViewListener", "[shouldOverrideUrlLoading][interpret][loadUrl] $url")
        webView?.loadUrl(url)
    }
}
