/*
 * A WebView with the default webViewStyle that runs WebViewApi24.setUp on SDK 24 and later, except
 * in edit mode.
 */
package unnamed

import android.content.MutableContextWrapper
import android.os.Build
import android.webkit.WebView

class SafeWebView(context: MutableContextWrapper
) : WebView(context, null, android.R.attr.webViewStyle) {
    init {
        if (!isInEditMode) {
            if (Build.VERSION.SDK_INT >= 24) {
                WebViewApi24.setUp(this)
            }
        }
    }
}
