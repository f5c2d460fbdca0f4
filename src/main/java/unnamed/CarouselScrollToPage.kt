package unnamed

import androidx.compose.foundation.lazy.LazyListState

internal class CarouselScrollToPage(
    private val pagerState: LazyListState,
    private val index: Int
) {
    /**
     * Calls scrollToItem with the target index and 0 as the second argument.
     */
    suspend operator fun invoke() {
        pagerState.scrollToItem(index, 0)
    }
}
