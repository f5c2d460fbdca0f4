/*
 * Removes every WebView cookie and flushes the store, logging whether the plugin services' cookie
 * domain still has cookies before and after. The extension resolves that domain from the held
 * application; the private helper does the clearing.
 */
@file:JvmName("CookieClearer")

package unnamed

import android.webkit.CookieManager

fun CookieManager.clearCookies() {
    // Throws IllegalArgumentException when no application is held; the casts below throw if the
    // types differ.
    val application = requireNotNull(ApplicationHolder2.getApplication())
    val services = (application as CorePluginServicesProvider).services as CorePluginServices
    clearCookies(this, services.cookieDomain.domain)
}

private fun clearCookies(cookieManager: CookieManager, domain: String) {
    Log2.logDebug("Cookies: start clear")
    // Cookie values may hold session data, so only their presence is logged
    Log2.logDebug("Cookies: $domain => ${cookieManager.getCookie(domain)?.let { "<redacted>" }}")
    cookieManager.removeAllCookies(null)
    cookieManager.flush()
    Log2.logDebug("Cookies: has Cookies? ${cookieManager.hasCookies()}")
    Log2.logDebug("Cookies: $domain => ${cookieManager.getCookie(domain)?.let { "<redacted>" }}")
    Log2.logDebug("Cookies: end clear")
}
