package unnamed

/**
 * The mover web view's navigation filter (beside [UrlFilter]): matches a link resolved to an internal
 * plugin link whose config presents it natively, so the web view keeps the default navigation for it.
 */
class NavigationFilter {
    fun matches(runtimePlugin: PluginAppLink?): Boolean = runtimePlugin?.config?.presentation?.isNative == true
}
