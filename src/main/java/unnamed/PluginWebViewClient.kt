/*
 * Adapts WebView callbacks to a WebViewListener: page, resource, error and SSL events are
 * relaunched as coroutines in the listener's scope, so the listener's handling is not awaited by
 * the WebView callback. URL loading is routed through the core action handler unless the listener
 * intercepts the URL. The newer overloads of shouldOverrideUrlLoading and onReceivedError unpack
 * their arguments and delegate to the older string-based forms.
 */
package unnamed

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.launch

/**
 * [WebViewClient] that forwards the events of a [WebView] to a [WebViewListener].
 */
class PluginWebViewClient(val listener: WebViewListener) : WebViewClient() {

    override fun onLoadResource(view: WebView, url: String) {
        // launch returns at once, so the WebView callback does not wait for the listener's work.
        listener.scope.launch {
            listener.onLoadResource(url)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A null URL returns false, so the WebView handles it itself.
        if (url == null) {
            return false
        }

        if (!listener.shouldInterceptUrl(url)) {
            // When the listener does not claim the URL and a core action handler exists, the URL
            // is fired through that handler. The WebView loads the URL only if the handler invokes
            // the loadUrl callback, and errors reach the listener's callback with this view.
            val coreActionHandler = CoreServicesHolder.getInstance()?.coreServices?.coreActionHandler
            if (coreActionHandler != null) {
                val application = requireNotNull(ApplicationHolder.getApplication())
                val listenerErrorCallback = listener.errorCallback
                coreActionHandler.fireUrl(
                    actionUrl = (application as CoreServicesProvider).coreServices.urlService.getHeader(url),
                    context = WebViewAppLinkContext(
                        linkSource = listener.linkSource,
                        loadUrl = { view?.loadUrl(url) },
                        errorCallback = { listenerErrorCallback(view) },
                    ),
                )
            }
        }

        // Returning true causes WebView to abort loading the URL
        // Returning false causes WebView to load the URL in the WebView
        return true
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // This delegates to the string overload, so both API levels follow the same routing.
        val url = request.url.toString()
        return shouldOverrideUrlLoading(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        listener.scope.launch {
            listener.onPageStarted(url)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        listener.scope.launch {
            listener.onPageFinished(url)
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) { // API 23+
        // The request and error are unpacked into the values the deprecated overload takes, so the
        // listener sees one error shape.
        onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?,
    ) {
        listener.scope.launch {
            listener.onReceivedError(errorCode, description, failingUrl)
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // The listener is notified in its scope, while the proceed-or-default decision below is
        // made synchronously in this callback.
        listener.scope.launch {
            listener.onReceivedSslError(error)
        }
        val corePluginServices = (requireNotNull(ApplicationHolder.getApplication()) as CorePluginServicesProvider)
            .corePluginServices() as CorePluginServices
        // The SSL error is only ignored if the policy allows it
        if (corePluginServices.sslErrorPolicy.isBypassAllowed()) {
            handler.proceed()
        } else {
            super.onReceivedSslError(view, handler, error)
        }
    }
}
