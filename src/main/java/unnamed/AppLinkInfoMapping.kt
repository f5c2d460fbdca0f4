package unnamed

/**
 * A missing config yields empty key, environment and pluginId. The date is the time of mapping.
 */
internal fun AppLink<*>.toInfo(): DispatchedAppLinkInfo {
    return DispatchedAppLinkInfo(
        url = url,
        key = config?.key.orEmpty(),
        environment = config?.appLinkEnvironments?.description.orEmpty(),
        source = when (appLinkContext.linkSource) {
            LinkSource.EXTERNAL -> "External"
            LinkSource.PLUGIN -> "Plugin"
            LinkSource.SERVICE -> "Service"
            LinkSource.WEBVIEW -> "WebView"
        },
        pluginId = config?.pluginId.orEmpty(),
        date = DateTimeUtils.nowInstant(),
        stack = stack.name,
    )
}
