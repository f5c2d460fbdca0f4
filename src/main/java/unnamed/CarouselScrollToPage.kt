package unnamed

import androidx.compose.foundation.lazy.LazyListState

internal class CarouselScrollToPage(
    private val pagerState: LazyListState,
    private val index: Int
) {
    /**
     * Calls f with the target index and 0 as the second argument.
     */
    suspend operator fun invoke() {
        pagerState.f(index, 0)
    }
}
