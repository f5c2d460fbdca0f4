@file:Suppress("FunctionName")

package unnamed

import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * Whether a WebView can be pre-warmed: the device has a WebView provider (always assumed before
 * API 26, where it can't be asked).
 */
fun WebViewEnabledFlag(): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.O || WebView.getCurrentWebViewPackage() != null

/**
 * Loads the WebView provider once, so the first WebView the app shows starts faster: reading the
 * default user agent makes the platform load and initialise it.
 */
fun WebViewPreWarm() {
    val context = ApplicationHolder.application ?: return
    WebSettings.getDefaultUserAgent(context)
}
