package unnamed

import android.webkit.WebView

/**
 * The snackbar shown when a lost web session could not be recovered: its retry action starts the
 * recovery again through the same client, WebView and callback.
 */
class RetrySnackbarAction(
    private val webClient: WebViewServiceImpl,
    private val webView: WebView,
    private val onRecovered: WebFragmentCallback,
) : (SnackBarBuilder) -> Unit {
    override fun invoke(builder: SnackBarBuilder) {
        builder.text = getStringRes(R.string.core_plugin_error_retry)
        builder.action = SnackbarAction(getStringRes(R.string.base_action_retry)) {
            webClient.onPageSetup(webView, onRecovered)
        }
    }
}
