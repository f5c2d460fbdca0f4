/*
 * Handles WebView navigation: URL checks go through three lazily created filters, external, open
 * and download URIs are launched from the current activity or answered with a snackbar message,
 * and page setup wires a single listener into the WebView clients and settings. The three URI
 * handlers return silently when no activity is tracked. A setup call without a WebView logs the
 * user out and unregisters the base URL.
 */
package unnamed

import android.net.Uri
import android.webkit.WebSettings
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import de.talrato.profis.partner.pluginapi.pdf.C24PdfActivity

class WebViewServiceImpl(val pool: WebViewHandler) : WebNavigationHandler {

    /**
     * Each filter is created on first use and then kept by this instance.
     */
    val intentUrlFilter =
        lazy { IntentUrlFilter() }
    val fileUrlFilter =
        lazy { FileUrlFilter() }
    val customSchemeFilter = lazy { CustomSchemeFilter() }

    /**
     * The file filter is checked first; because of ||, the custom-scheme filter is only created
     * and checked when the file filter does not match.
     */
    override fun shouldInterceptUrl(url: String): Boolean =
        LinkDescriptionKeyProvider.matchesUrl(fileUrlFilter.value, url) || LinkDescriptionKeyProvider.matchesUrl(
            customSchemeFilter.value,
            url
        )

    override fun getClient(): WebViewHandler = pool

    override fun shouldOverrideUrl(url: String): Boolean =
        LinkDescriptionKeyProvider.matchesUrl(intentUrlFilter.value, url)

    override fun onExternalUri(uri: Uri) {
        val activity = ActivityTracker.getCurrentActivity() ?: return

        val intent = IntentFactory.createExcelViewIntent(uri)

        // When no activity can handle the intent, a snackbar message is shown instead of a launch.
        if (intent.resolveActivity(activity.packageManager) == null) {
            (requireNotNull(ApplicationHolder.application) as CoreServicesProvider)
                .coreServices()
                .snackbarService
                .showMessage(getStringRes(2131951662))
            return
        }
        // Launch failures are swallowed, so no error or message reaches the user.
        try {
            activity.startActivity(intent)
        } catch (ignored: Throwable) {
        }
    }

    override fun onOpenUri(uri: Uri) {
        val activity = ActivityTracker.getCurrentActivity() ?: return

        // Only PDF URIs are opened, in the PDF activity; any other URI just shows a snackbar
        // message.
        if (UriFileUtils.isPdfUri(uri)) {
            C24PdfActivity.PdfOpener.openPdf(uri, activity)
        } else {
            (requireNotNull(ApplicationHolder.application) as CoreServicesProvider)
                .coreServices()
                .snackbarService
                .showMessage(getStringRes(2131951659))
        }
    }

    override fun onDownloadUri(uri: Uri) {
        val activity = ActivityTracker.getCurrentActivity() ?: return

        val intent = IntentFactory.createPlainTextViewIntent(uri)

        // Same check as for external URIs, applied to the plain-text view intent.
        if (intent.resolveActivity(activity.packageManager) == null) {
            (requireNotNull(ApplicationHolder.application) as CoreServicesProvider)
                .coreServices()
                .snackbarService
                .showMessage(getStringRes(2131951660))
            return
        }
        try {
            activity.startActivity(intent)
        } catch (ignored: Throwable) {
        }
    }

    override fun onPageSetup(view: WebView?, loadUrl: WebFragmentCallback) {
        // Without a WebView no recovery runs: the user is logged out and the base URL is
        // unregistered from navigation.
        if (view == null) {
            if (CoreLoggingConfig.isCoreLoggingEnabled(CoreLoggingConfig.instance)) {
                Log2.logInfo("[WebViewService][C24WebViewClient] recovery not possible - missing webView or webViewListener - logout user -> auto redirect to welcome -> login")
            }
            AppServices2.Provider2.getInstance().authenticationService.logout()
            val navigationService = AppServices2.Provider2.getInstance().navigationService
            val urlService = AppServices2.Provider2.getInstance().urlService
            val welcomeUrl = Uri.parse(urlService.baseUrl()).buildUpon().toString()
            navigationService.unregister(welcomeUrl)
            return
        }
        // Recovery runs in the owner's lifecycle scope; when no owner is found, nothing happens.
        val owner = ViewOwnerKt.findOwner(view)
        if (owner != null) {
            CoroutineLaunchers.launch(LifecycleScopes.scopeOf(owner), null, null, RecoverSessionLambda(view, loadUrl, this, null), 3)
        }
    }

    override fun onLoadResource(
        webView: WebView,
        appLinkSource: LinkSource,
        onPageResult: PageResultCallback,
        onShouldOverrideUrlLoading: UrlLoadingCallback,
        onShowFileChooser: (ValueCallback<Array<Uri>>, WebChromeClient.FileChooserParams) -> Boolean,
        onCloseEmptyWebView: CloseEmptyWebViewCallback
    ) {
        // One listener backs the page result and both clients, so all callbacks reach the same
        // object.
        val listener = WebViewListener(onShowFileChooser, onShouldOverrideUrlLoading, appLinkSource, onCloseEmptyWebView)

        // The page result is handed over before the clients are installed.
        onPageResult.invoke(listener.pageResult())
        webView.webChromeClient = ListeningChromeClient(listener)
        webView.webViewClient = ListeningWebViewClient(listener)

        // Pages get JavaScript, DOM storage and file access, are scaled to the screen width
        // through wide viewport with overview mode, and show no zoom controls.
        val settings = webView.getSettings()
        settings.setCacheMode(WebSettings.LOAD_DEFAULT)
        settings.setDomStorageEnabled(true)
        settings.setAllowFileAccess(true)
        settings.setJavaScriptEnabled(true)
        settings.setLoadWithOverviewMode(true)
        settings.setUseWideViewPort(true)
        settings.setBuiltInZoomControls(false)
        settings.setDisplayZoomControls(false)
        settings.setOffscreenPreRaster(false)

        // The user agent from the URL service replaces the WebView default.
        settings.setUserAgentString(
            (requireNotNull(ApplicationHolder.application) as CoreServicesProvider)
                .coreServices()
                .urlService
                .userAgent()
        )
    }
}
