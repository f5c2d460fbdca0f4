package unnamed

/**
 * The skeleton card's shimmer switch (SkeletonLoader: `shimmerContainer(remember { IndexedAction(2) })`, a
 * compiled lambda's switch index): the skeleton is drawn only while the list loads, so its shimmer always
 * shows, as BookingScreens' `showShimmerEffect = { true }`.
 */
class IndexedAction(@Suppress("UNUSED_PARAMETER") index: Int) : () -> Boolean {
    override fun invoke(): Boolean = true
}
