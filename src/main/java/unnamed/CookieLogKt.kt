/*
 * Logs the cookies stored for a URL, one debug line per cookie. It does so only when both the
 * logging setting and the cookie-logging setting of the application's UI state are on.
 */
package unnamed

import android.net.Uri
import android.webkit.CookieManager

fun logCookies(url: String) {
    val app = requireNotNull(ApplicationHolder.application)
    val loggingSettings = (app as CorePluginServicesProvider).getUiState().loggingSettings
    // The general logging check runs first, so the cookie setting is only read when logging is on.
    if (loggingSettings.isLoggingEnabled()) {
        val app2 = requireNotNull(ApplicationHolder.application)
        val cookieSettings = (app2 as CorePluginServicesProvider).getUiState().cookieSettings
        if (cookieSettings.isCookieLoggingEnabled()) {
            Log2.logVerbose("[cookie] url: $url")
            // Splitting on ';' can leave a leading space on each entry. With no cookies, only the
            // URL line is logged.
            CookieManager.getInstance()?.getCookie(url)?.split(";")?.forEach { cookie ->
                val host = try {
                    // A URL that fails to parse yields a null host instead of stopping the loop.
                    Uri.parse(url).host
                } catch (e: Exception) {
                    null
                }
                // Log which cookie received.
                Log2.logDebug("[cookie] $cookie on $host")
            }
        }
    }
}
