/*
 * Draws a vertical picker over a list long enough to scroll almost without end, where row index
 * modulo pageCount picks the 1-based page each row shows. Translucent overlay bands cover the rows
 * above and below one clear middle row. The list state starts deep in the list. Each time
 * scrolling stops, an effect snaps to the first visible row and reports the page at the centre row
 * through onFocusItem. The derived centerIndex decides which row is drawn fully opaque.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.DpSize
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

// Endless vertical picker; the middle row is the selection, the rows above and below are faded.
@Composable
fun CarouselContent(
    modifier: Modifier,
    itemWidth: DpSize,
    startPage: Int,
    pageCount: Int,
    focusedPage: Int = 1,
    onFocusItem: (Int) -> Unit,
    content: @Composable (Int) -> Unit
) {
    val scope = rememberCoroutineScope()
    // focusedPage is clamped into 1..4. For example, focusedPage 1 gives one row per side and
    // visibleCount 3, while focusedPage 10 gives 4 and visibleCount 9.
    val sideCount = max(1, min(focusedPage, 4))
    val visibleCount = sideCount * 2 + 1
    // Starts far into the list so it can be scrolled in both directions
    val initialIndex = pageCount * 1000 + startPage - 1
    // With pageCount 5 and startPage 2, initialIndex is 5001, and 5001 % 5 + 1 puts page 2 in the
    // top visible row.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)
    val size = DpSize(itemWidth.width, itemWidth.height)
    val isScrolling = listState.isScrollInProgress
    // The centre row lies sideCount rows below the first visible one, so it is the middle of
    // visibleCount rows; derivedStateOf only signals when that index changes.
    val centerIndex = remember { derivedStateOf { listState.firstVisibleItemIndex + sideCount } }

    // Whenever pageCount changes, the list jumps back to initialIndex for the new count.
    LaunchedEffect(pageCount) {
        scope.launch { listState.scrollToItem(initialIndex) }
    }
    // This runs on both the start and the end of a scroll but acts only once scrolling has
    // stopped; the pageCount guard keeps the modulo below from dividing by zero.
    LaunchedEffect(isScrolling) {
        if (!isScrolling && pageCount > 0) {
            val center = listState.firstVisibleItemIndex + sideCount
            scope.launch { listState.animateScrollToItem(listState.firstVisibleItemIndex) }
            // With pageCount 5, a centre index of 5003 gives 5003 % 5 + 1, which reports page 4.
            onFocusItem(center % pageCount + 1)
        }
    }

    Box(
        modifier = modifier.width(size.width).height(size.height),
        contentAlignment = Alignment.Center
    ) {
        LazyColumn(modifier = Modifier.height(size.height), state = listState) {
            // With no pages the list is empty, so the modulo in the item content never runs with a
            // zero divisor.
            items(count = if (pageCount > 0) Int.MAX_VALUE else 0) { index ->
                Box(
                    modifier = Modifier
                        .height(size.height / visibleCount)
                        .alpha(if (index == centerIndex.value) 1f else 0.7f),
                    contentAlignment = Alignment.Center
                ) {
                    content(index % pageCount + 1)
                }
            }
        }

        // Three bands sit over the list; the dimmed top and bottom bands span sideCount rows each
        // and frame the clear one-row middle selection.
        Column(modifier = modifier.width(size.width).height(size.height)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(sideCount.toFloat())
                    .alpha(0.7f)
                    .background(LocalThemeColors.current.overlay)
            ) {}
            // The weights add up to visibleCount, so this weight-1 band is exactly one row tall
            // and lines up with the centre row.
            Row(modifier = Modifier.fillMaxWidth().weight(1f)) {}
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(sideCount.toFloat())
                    .alpha(0.7f)
                    .background(LocalThemeColors.current.overlay)
            ) {}
        }
    }
}
