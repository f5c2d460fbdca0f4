package unnamed

/**
 * The craftsmen ProfileOverviewWebFragment's lazy url matcher: the app link handler of its own screen
 * ([ProfileOverviewWebDeepLink], route "profile_overview_web", which creates that fragment), as the
 * other web fragments' bridges are.
 */
class ProfileOverviewUrlMatcherFactory : () -> AppLinkInterceptor {
    override fun invoke(): AppLinkInterceptor = ProfileOverviewWebDeepLink()
}
