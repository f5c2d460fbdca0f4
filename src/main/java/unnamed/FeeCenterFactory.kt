package unnamed

/**
 * FeeCenterWebFragment's URL matcher, built lazily: no fee center route is in the tree, so it is the prime
 * area's web handler ([PrimeWebAppLinkHandler], "prime_web"), under which the fee center page opens.
 */
class FeeCenterFactory : () -> RequestCachePolicy {
    override fun invoke(): RequestCachePolicy = PrimeWebAppLinkHandler()
}
