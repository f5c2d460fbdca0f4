package unnamed

import android.webkit.WebView

interface WebViewHandler {
    /**
     * Tells whether this handler applies to the given WebView.
     */
    fun canHandle(webView: WebView): Boolean
    /**
     * Builds a new WebView for the given activity.
     */
    fun createWebView(activity: HostActivity2): WebView
}
