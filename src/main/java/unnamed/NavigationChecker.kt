package unnamed

/**
 * A mover web view's navigation checker (SingleScreenWebViewFragment.navigationChecker): the planned
 * navigations whose link config key is [key] stay in the web view. Without a key (the base fragment's default)
 * it keeps none.
 */
open class NavigationChecker(override val key: String? = null) : AppLinkHandler() {
    override fun canUseCache(appLink: AppLink<*>?): Boolean = key != null && super.canUseCache(appLink)
}

/** The mover inbox web view's checker, built lazily: its inbox links ("inbox", as InboxDeepLinkHandler) stay in it. */
class NavigationCheckerInitializer : () -> NavigationChecker {
    override fun invoke(): NavigationChecker = NavigationChecker("inbox")
}
