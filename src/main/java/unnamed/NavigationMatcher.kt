package unnamed

/** Tells whether a URL opens the app link that a navigation action handles. */
object NavigationMatcher {
    /** The URL is read as a plugin's link; the action's own check (its key) decides. */
    fun matches(action: AppLinkInterceptor, url: String): Boolean =
        action.canUseCache(AppLinkFactory.createAppLink(url, PreCheckAppLinkContext(LinkSource.INTERNAL_PLUGIN)))
}
