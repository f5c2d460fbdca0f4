package unnamed

import android.net.Uri
import android.webkit.WebView

/**
 * Returns the plugin's initializer URL, or for core.web a configured one chosen by first path
 * segment; otherwise empty.
 */
fun String.getWebInitializerUrl(pluginId: String): String {
    val application = requireNotNull(ApplicationHolder.get())
    val services = (application as CorePluginServicesProvider).services as CorePluginServices
    var webInitializer = services.plugins.findCorePlugin(pluginId)?.getWebInitializerUrl().orEmpty()

    AppLogger.info("[getWebInitializerUrl] web initializer url from plugin: $webInitializer")
    // The configured fallback is tried only for core.web when the plugin gave nothing.
    if (webInitializer.isEmpty() && pluginId == "core.web") {
        AppLogger.info("[getWebInitializerUrl] core web view - matching available web initializer with url: $this")
        val coreApplication = requireNotNull(ApplicationHolder.get())
        val initializerUrls = ((coreApplication as CorePluginServicesProvider).services as CorePluginServices)
            .configProvider.config.webSettings.initializerUrls
        val uri = Uri.parse(this)
        val key3 = "plugin.${uri.pathSegments.firstOrNull()}"
        val url = initializerUrls[key3].also {
            if (it == null || it.isEmpty()) AppLogger.info("[findWebInitializerUrl] couldn't find matching web initializer with key=$key3 for: $this")
        }
        // The configured URL is kept only if its host equals this URL's host; otherwise the result
        // is empty.
        webInitializer = (if (uri.host == url?.let { Uri.parse(it) }?.host) {
            url
        } else {
            AppLogger.warn("[findWebInitializerUrl] host's didn't match for $uri")
            null
        }).orEmpty()
        AppLogger.info("[getWebInitializerUrl] core web view - selected web initializer: $webInitializer")
    }

    return webInitializer
}

/* The registered plugins (the plugin service) under the names read above. */
private val CorePluginServices.plugins: PluginServiceImpl get() = pluginService

private fun PluginServiceImpl.findCorePlugin(pluginId: String): Plugin? = getPlugin(pluginId)

/*
 * The plugin API has no web initializer URL of its own: each plugin's web fragments give theirs from the plugin's
 * remote settings (getInitializerUrl / resolveUrl overrides), so a plugin gives none here.
 */
private fun Plugin.getWebInitializerUrl(): String? = null

/* The core's web settings as read above (configProvider.config.webSettings.initializerUrls). */
private val CorePluginServices.configProvider: WebInitializerSettings get() = WebInitializerSettings

/**
 * The web initializer URLs by plugin key ("plugin.<first path segment>", e.g. "plugin.portal"), which the core web view
 * (getWebInitializerUrl) and the portal's web fragments (WebInitializerUrls) read. No setting in the tree (the core's
 * EnvironmentSettings, its remote model, the plugins' settings) lists them, so the list is empty and those pages load
 * without a web initializer.
 */
internal object WebInitializerSettings {
    val config: WebInitializerSettings get() = this
    val webSettings: WebInitializerSettings get() = this
    val initializerUrls: Map<String, String> get() = emptyMap()
}

suspend fun loadUrlWithWebInitializer(webView: WebView, url: String, baseUrl: String) {
    val application = requireNotNull(ApplicationHolder.get())
    val sessionProvider = ((application as CorePluginServicesProvider).services as CorePluginServices).sessionProvider
    val token = sessionProvider.fetchToken()
    // Without a token the page loads directly, with no initializer redirect.
    if (token == null) {
        AppLogger.info("[loadUrlWithWebInitializer] no access token. Loading without web initializer: $url")
        webView.loadUrl(url)
        return
    }

    // The token and target URL go as encoded query parameters on baseUrl.
    val uri = Uri.parse(baseUrl)
    val uriBuilder = uri.buildUpon()
        .appendQueryParameter("access_token", token)
        .appendQueryParameter("redirect_uri", url)

    val eUrl = uriBuilder.build().toString()

    // Logs baseUrl only, so the token in eUrl is kept out of the log.
    AppLogger.info("[loadUrl] open web page with web initializer url=$baseUrl")

    webView.loadUrl(eUrl)
}
