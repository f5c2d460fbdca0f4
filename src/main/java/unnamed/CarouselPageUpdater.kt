/*
 * Maps the first visible list item to a carousel page, reports it through onPageChanged and, when
 * pagerState.i() is non-zero, launches CarouselScrollToPage in scope to that item; it does nothing
 * while enabled is true.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CarouselPageUpdater(
    private val enabled: Boolean,
    private val pagerState: LazyListState,
    private val offset: Long,
    private val startPage: Int,
    private val pageCount: Int,
    private val onPageChanged: (Int) -> Unit,
    private val scope: CoroutineScope
) {
    fun update() {
        if (!enabled) {
            val pixelWidth = ZF0.a(offset)
            val currentPageIndex = pagerState.j().k().firstOrNull()
            val normalizedPageIndex = currentPageIndex?.index ?: 0
            // Advance to the next item once the first visible one is scrolled out by 30 %.
            val adjustedPageIndex = if (currentPageIndex != null && currentPageIndex.c() != 0 &&
                currentPageIndex.c() <= -pixelWidth * 3 / 10) {
                // Width 1000 gives a threshold of -300, so a c() of -350 picks the next item.
                normalizedPageIndex + 1
            } else {
                normalizedPageIndex
            }
            // startPage 3, index 4 and pageCount 5 give page 2; a zero pageCount throws.
            val realPage = (startPage + adjustedPageIndex) % pageCount
            onPageChanged(realPage)
            if (pagerState.i() != 0) {
                scope.launch {
                    CarouselScrollToPage(pagerState, adjustedPageIndex)()
                }
            }
        }
    }
}
