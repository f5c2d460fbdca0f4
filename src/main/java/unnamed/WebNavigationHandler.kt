package unnamed

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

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
}
