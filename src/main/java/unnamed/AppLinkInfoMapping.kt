package unnamed

/**
 * A missing config yields empty key, description (the test environment's) and plugin. The date is the time of mapping.
 */
internal fun AppLink<*>.toInfo(): DispatchedAppLinkInfo {
    return DispatchedAppLinkInfo(
        url = url,
        key = config?.key.orEmpty(),
        description = config?.testEnvironment?.description.orEmpty(),
        source = when (appLinkContext.pageState) {
            LinkSource.EXTERNAL -> "External"
            LinkSource.PLUGIN -> "Plugin"
            LinkSource.SERVICE -> "Service"
            LinkSource.WEBVIEW -> "WebView"
        },
        plugin = config?.pluginId.orEmpty(),
        timestamp = DateTimeUtils.nowInstant(),
        stack = stack.name,
    )
}
