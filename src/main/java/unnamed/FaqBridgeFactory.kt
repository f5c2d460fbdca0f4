package unnamed

/**
 * The lessons FAQWebFragment's lazy bridge: the app link handler of the FAQ page ([ProfileFaqTab],
 * route "profile_faq", which creates that fragment).
 */
class FaqBridgeFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> RequestCachePolicy {
    override fun invoke(): RequestCachePolicy = ProfileFaqTab()
}
