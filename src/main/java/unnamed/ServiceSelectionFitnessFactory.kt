package unnamed

/**
 * The lessons ServiceSelectionFitnessWebFragment's lazy bridge: the app link handler of its page
 * ([ServiceSelectionFitnessScreen], which creates that fragment).
 */
class ServiceSelectionFitnessFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> RequestCachePolicy {
    override fun invoke(): RequestCachePolicy = ServiceSelectionFitnessScreen()
}
