package unnamed

import android.net.Uri

/**
 * Uri.Builder.path replaces any path the root URL has, keeping its scheme, host and query.
 */
fun welcomeStackUrl(): String {
    val application = requireNotNull(ApplicationHolder.application)
    val portalPlugin = (application as CoreServicesProvider).services().pluginRegistry.get("plugin.portal")
    val url = portalPlugin?.rootUrl?.let { url -> Uri.parse(url) }
        ?.buildUpon()
        ?.path("/sp/native/stack/welcome")
        ?.toString()

    if (url.isNullOrEmpty()) {
        Logger.logWarning("invalid root url for ${portalPlugin?.pluginName} and stack ${StackType.WELCOME.name}")
    }

    // Callers never get null: a missing plugin or root URL gives an empty string.
    return url ?: ""
}

fun stackUrl(stack: StackType): String {
    var portalPlugin = (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).services().pluginRegistry.active()
    // With no active plugin, the portal plugin from the fallback registry is used instead.
    if (portalPlugin == null) {
        portalPlugin = (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).services().fallbackRegistry.get("plugin.portal")
    }
    val url = portalPlugin?.rootUrl?.let { url -> Uri.parse(url) }
        ?.buildUpon()
        ?.path(stack.path)
        ?.toString()

    if (url.isNullOrEmpty()) {
        Logger.logWarning("invalid root url for ${portalPlugin?.pluginName} and stack ${stack.name}")
    }

    return url ?: ""
}
