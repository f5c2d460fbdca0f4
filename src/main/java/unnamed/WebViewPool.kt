/*
 * Keeps released WebViews in a thread-safe queue so getOrCreate can hand one out before building a
 * new one. canHandle accepts a view while the queue holds fewer than poolSize entries, resets it
 * and points its MutableContextWrapper at the application so the pooled view stops referring to an
 * activity. getOrCreate polls the queue and shows a pooled view again, or else creates a
 * SafeWebView around the activity. Release and fetch lock on different objects.
 */
package unnamed

import android.app.Application
import android.content.ContextWrapper
import android.content.MutableContextWrapper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.concurrent.ConcurrentLinkedQueue

class WebViewPool(val application: Application) : WebViewHandler {
    val poolSize = 0
    val pool = ConcurrentLinkedQueue<WebView>()

    override fun canHandle(webView: WebView): Boolean {
        synchronized(ReleaseLock) {
            logInfo("[release] ${webView.hashCode()}")

            if (pool.size < poolSize) {
                val context = webView.context
                if (context is MutableContextWrapper) {
                    resetWebView(webView)

                    context.baseContext = application
                    pool.add(webView)
                    logInfo("[release] Release WebView, ${pool.size} pooled")
                    return true
                } else {
                    // Views from createWebView carry a MutableContextWrapper whose base can be
                    // swapped; any other view fails here instead of being pooled.
                    throw IllegalStateException("[release] Cached WebView stored without a mutable context wrapper.")
                }
            }
        }
        return false
    }

    override fun getOrCreate(activity: HostActivity2): WebView {
        synchronized(PoolLock) {
            val webView = pool.poll()

            if (webView != null) {
                logInfo("[getOrCreate] using cached ${webView.hashCode()}")
                webView.visibility = View.VISIBLE
                return webView
            }

            val newWebView = createWebView(activity)
            logInfo("[getOrCreate] creating new webView ${newWebView.hashCode()}")
            return newWebView
        }
    }

    object PoolLock

    object ReleaseLock

    object CreateLock

    companion object {
        fun resetWebView(webView: WebView) {
            logInfo("[reset]")

            webView.stopLoading()
            // Writing an empty document through JavaScript clears the page before the view is
            // hidden and detached.
            webView.loadUrl("javascript:document.open();document.close();")
            webView.visibility = View.GONE

            webView.parent?.let {
                val parent = it as ViewGroup
                parent.removeView(webView)
            }

            webView.webChromeClient = null
            webView.webViewClient = WebViewClient()
            webView.webChromeClient = null

            webView.setDownloadListener(null)
            webView.clearHistory()
        }

        fun createWebView(view: ContextWrapper): SafeWebView {
            val safeWebView = SafeWebView(MutableContextWrapper(view))

            // -1 is MATCH_PARENT for both width and height.
            safeWebView.layoutParams = ViewGroup.LayoutParams(-1, -1)

            logInfo("[createWebView] $safeWebView")
            return safeWebView
        }
    }
}
