package unnamed

/**
 * The lessons ServiceSelectionWebFragment's lazy bridge: the app link handler of its page
 * ([ServiceSelectionScreen], which creates that fragment).
 */
class ServiceSelectionFactory : () -> RequestCachePolicy {
    override fun invoke(): RequestCachePolicy = ServiceSelectionScreen()
}
