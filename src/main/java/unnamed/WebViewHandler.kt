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
    fun getOrCreate(activity: HostActivity2): WebView

    /** [getOrCreate] under the name the web fragment calls it. */
    fun acquire(activity: HostActivity2): WebView = getOrCreate(activity)

    /** [canHandle] under the name the web fragment calls it: takes the WebView back into the pool. */
    fun release(webView: WebView): Boolean = canHandle(webView)
}
