package unnamed

import android.net.Uri
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

fun PluginWebFragment.resolveWebInitializerUrl(url: String): String {
    val uri = Uri.parse(url)

    // Throws if there is no application, and a ClassCastException if it is not a
    // CoreHomeServicesProvider.
    val coreHomeServices = (ApplicationHolder.getApplication()?.run { this as CoreHomeServicesProvider }
        ?: throw IllegalArgumentException("Required value was null.")).provide()

    // Every path reads the "plugin.portal" entry; a missing entry yields "".
    return (coreHomeServices.config.current().plugins.urls.let { urlProvider ->
        if (uri.path?.contains("/portal") == true) {
            urlProvider["plugin.portal"] ?: ""
        } else if (uri.path?.contains("/ul/portal") == true) {
            urlProvider["plugin.portal"] ?: ""
        } else {
            urlProvider["plugin.portal"] ?: ""
        }
    }).also {
        Logger2.logInfoTagged(
            this::class.java.simpleName.let { if (it.length > 23) it.substring(0, 23) else it },
            "[getWebInitializerUrl] url: $it"
        )
    }
}

/** [resolveWebInitializerUrl] with the fragment as the first argument, as the portal's fragments call it. */
object WebInitializerUrls {
    @JvmStatic
    fun resolveWebInitializerUrl(fragment: PluginWebFragment, url: String): String = fragment.resolveWebInitializerUrl(url)
}

/* The current configuration's plugin web initializer URLs by plugin key (WebInitializerSettings, as the core web view reads them). */
private fun HomeServices.Config.current(): PluginWebInitializers = PluginWebInitializers

private object PluginWebInitializers {
    val plugins: PluginWebInitializers get() = this
    val urls: Map<String, String> get() = WebInitializerSettings.initializerUrls
}
