package unnamed

import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.RequiresApi

/** The API 24 part of SafeWebView's set-up (called only on API 24 and newer). */
@RequiresApi(24)
object WebViewApi24 {

    /** Keeps every text-selection menu item (WebSettings.MENU_ITEM_NONE disables none). */
    @JvmStatic
    fun setUp(webView: WebView) {
        webView.settings.disabledActionModeMenuItems = WebSettings.MENU_ITEM_NONE
    }
}
