/*
 * ScreenEvent helpers for plugin token, name and class lookups, plus an HTML font-colour wrapper.
 * The token and class lookups return null on any failure.
 */
package unnamed

fun ScreenEvent.getCorePluginToken(): String? {
    return runCatching {
        val application = requireNotNull(ApplicationHolder.getApplication())
        ((application as CorePluginServicesProvider).pluginServices() as CorePluginServices).tokenStore.currentToken()?.value
    }.getOrNull()
}

fun ScreenEvent.getPluginName(): String? {
    // Strips the .screenName suffix, the fixed package prefix and every "plugin." occurrence; a
    // null screenClass gives null.
    return screenClass?.replace(".${screenName}", "")?.replace("de.talrato.profis.partner.", "")?.replace("plugin.", "")?.trim()
}

fun ScreenEvent.loadPluginClass(): Class<*>? {
    return runCatching {
        Class.forName(
            screenClass
                ?: return null
        )
    }.getOrNull()
}

fun wrapInFontColor(
    textToColor: String,
    color: String,
): String {
    return "<font color=$color>$textToColor</font>"
}
