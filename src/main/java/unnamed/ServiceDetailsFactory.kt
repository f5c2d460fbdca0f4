package unnamed

/**
 * The lessons ServiceDetailsWebFragment's lazy bridge: the app link handler of its page
 * ([ServiceDetailsWebDestination], route "profile_services_details", which creates that fragment).
 */
class ServiceDetailsFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> RequestCachePolicy {
    override fun invoke(): RequestCachePolicy = ServiceDetailsWebDestination()
}
