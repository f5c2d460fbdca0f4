package unnamed

/**
 * The mover ProfileWebFragment's navigation matcher, built lazily: the handler of "profile_web"
 * ([ProfileWebAppLinkHandler], as [RequestCachePolicyFactory]); a link it matches is a profile page, which
 * stays in that web view. [kind] is the variant the call site passes (1, the profile page: the only one used).
 */
class NavigationMatcherFactory(private val kind: Int) : () -> RequestCachePolicy {
    override fun invoke(): RequestCachePolicy = ProfileWebAppLinkHandler()
}
