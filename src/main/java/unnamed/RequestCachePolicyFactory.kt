package unnamed

/**
 * The mover ProfileWebViewFragment's navigation checker, built lazily: the handler of "profile_web"
 * ([ProfileWebAppLinkHandler], whose fallback fragment is that web view); planned navigations it
 * matches stay in the web view.
 */
class RequestCachePolicyFactory : () -> RequestCachePolicy {
    override fun invoke(): RequestCachePolicy = ProfileWebAppLinkHandler()
}
