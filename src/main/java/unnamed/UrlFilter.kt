package unnamed

/**
 * The mover web view's URL filter: matches a link resolved to an internal plugin link that one of
 * its plugin's link handlers takes (a native screen exists for it), so the web view does not load it.
 */
class UrlFilter {
    fun matches(runtimePlugin: PluginAppLink?): Boolean = runtimePlugin?.getHandler() != null
}
