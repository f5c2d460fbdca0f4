package unnamed

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import java.util.WeakHashMap

/**
 * Callbacks a web screen uses for page setup, resource loading and URI routing.
 */
interface WebNavigationHandler {

    /**
     * Returns the implementation of [WebViewHandler].
     */
    fun getClient(): WebViewHandler

    fun onPageSetup(webView: WebView?, navigationController: WebFragmentCallback)

    fun onLoadResource(view: WebView, link: LinkSource, onPageResult: PageResultCallback, onUrlLoading: UrlLoadingCallback, onShowFileChooser: (ValueCallback<Array<Uri>>, WebChromeClient.FileChooserParams) -> Boolean, onCloseEmptyWebView: CloseEmptyWebViewCallback)

    fun onOpenUri(uri: Uri)

    fun onDownloadUri(uri: Uri)

    fun onExternalUri(uri: Uri)

    /**
     * Each URL check returns a yes-or-no decision for that URL.
     */
    fun shouldOverrideUrl(url: String): Boolean

    fun shouldInterceptUrl(url: String): Boolean

    /** [getClient] under the name the web fragment calls it: the pool its WebViews come from and go back to. */
    fun webViewPool(): WebViewHandler = getClient()

    /**
     * [onLoadResource] in the web fragment's form; the page events go to [events] of the same WebView.
     * [callback] (the fragment's handleUrl) has no place in onLoadResource: session recovery gets its
     * own in [handleExpiredSession].
     */
    fun setup(
        webView: WebView,
        source: LinkSource,
        callback: (String) -> Unit,
        onUrlLoading: UrlLoadingCallback,
        onShowFileChooser: (ValueCallback<Array<Uri>>, WebChromeClient.FileChooserParams) -> Boolean,
        onClose: CloseEmptyWebViewCallback,
    ) = onLoadResource(webView, source, { pageEvents[webView] = it }, onUrlLoading, onShowFileChooser, onClose)

    /** The page events of a WebView that [setup] prepared last; none for another. */
    fun events(webView: WebView): Flow<WebViewEvent> = pageEvents[webView] ?: emptyFlow()

    /** Whether [url] is handed to the app's navigation instead of being loaded: [shouldOverrideUrl] (intent links). */
    fun isInternalNavigationUrl(url: String?): Boolean = url != null && shouldOverrideUrl(url)

    /** Whether [url] is the unified web login page (its app link has the unified login key); the web fragment then recovers the session. */
    fun isUnifiedLoginUrl(url: String): Boolean = LinkDescriptionKeyProvider.matchesUrl(UnifiedWebLoginKey(), url)

    /** [onPageSetup] in the web fragment's form: the web session expired, so it is recovered and [load] reloads the page. */
    fun handleExpiredSession(webView: WebView?, load: (String) -> Unit) = onPageSetup(webView, WebFragmentCallback(load))

    companion object {
        /** Set and read on the main thread; pooled WebViews get a new entry on each setup. */
        private val pageEvents = WeakHashMap<WebView, Flow<WebViewEvent>>()
    }
}
