package unnamed

internal class CarouselScrollToPage(
    private val pagerState: XN1,
    private val index: Int
) {
    /**
     * Calls f with the target index and 0 as the second argument.
     */
    suspend operator fun invoke() {
        pagerState.f(index, 0)
    }
}
