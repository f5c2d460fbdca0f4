/*
 * Returns the app link carried by an AppLinkPlugin intent, or null for any other intent, and wraps
 * any URL string in a WebUrl.
 */
package unnamed

 object DeepLinkNavigator : RequestFactory {
    override fun createRequest(navigationIntent: NavigationIntent): AppLink<*>? {
        return when {
            navigationIntent is AppLinkPlugin -> navigationIntent.appLink
            else -> null
        }
    }

    override fun getCachedData(url: String): WebUrl {
        return WebUrl(url)
    }
}
