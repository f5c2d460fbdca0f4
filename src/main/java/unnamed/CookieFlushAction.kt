/*
 * Clears the shared WebView CookieManager's cookies whenever a debug menu button invokes it.
 */
package unnamed

import android.webkit.CookieManager

class CookieFlushAction : (DebugMenuButton) -> Unit {
    override fun invoke(debugMenuButton: DebugMenuButton) {
        CookieManager.getInstance().clearCookies()
    }
}
