/*
 * Shows a horizontally scrolling, seemingly endless carousel whose middle slot of 2n+1 equal slots
 * is the focused item, drawn fully opaque while the others are half transparent. A LazyRow of
 * Int.MAX_VALUE slots maps each slot to an item with index % itemCount, and it starts far into the
 * list so scrolling left also works. When a scroll ends, the row snaps to its first visible slot
 * and onFocusItem receives the item in the middle slot. An overlay dims the top and bottom thirds.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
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

@Composable
fun FocusableCarousel(
    modifier: Modifier,
    itemSize: DpSize,
    initiallyFocused: Int,
    itemCount: Int,
    visibleNeighbours: Int = 1,
    onFocusItem: (Int) -> Unit,
    content: @Composable (Int) -> Unit,
) {
    val scope = rememberCoroutineScope()

    // Neighbours per side are clamped to 1..4, so 0 becomes 1 and 7 becomes 4.
    val neighbours = max(1, min(visibleNeighbours, 4))
    val windowCount = neighbours * 2 + 1

    // the items are repeated so that the carousel can be scrolled in both directions
    val startIndex = itemCount * 1000 + initiallyFocused - neighbours

    // For example, itemCount 5, initiallyFocused 2 and one neighbour give a start of 5001. The
    // middle slot is then 5002, and 5002 % 5 = 2. itemCount must be positive for these modulo
    // steps.
    val listState = rememberLazyListState(startIndex)

    val size = DpSize(itemSize.width, itemSize.height)

    val isScrolling = listState.isScrollInProgress

    // Index of the middle slot, recomputed only when the first visible index changes.
    val focusedIndex = remember { derivedStateOf { listState.firstVisibleItemIndex + neighbours } }

    LaunchedEffect(itemCount) {
        scope.launch { listState.scrollToItem(startIndex) }
    }

    LaunchedEffect(isScrolling) {
        if (!isScrolling) {
            // Snapping to the first visible slot aligns a partly scrolled row. The focus is
            // reported before that animation finishes.
            val firstIndex = listState.firstVisibleItemIndex
            scope.launch { listState.animateScrollToItem(firstIndex) }
            onFocusItem((firstIndex + neighbours) % itemCount)
        }
    }

    Box(
        modifier = modifier.width(size.width).height(size.height),
        contentAlignment = Alignment.Center,
    ) {
        LazyRow(
            modifier = Modifier.height(size.height),
            state = listState,
        ) {
            items(Int.MAX_VALUE) { index ->
                Box(
                    modifier = Modifier
                        .width(size.width / windowCount)
                        .height(size.height)
                        .alpha(if (focusedIndex.value == index) 1f else 0.5f),
                    contentAlignment = Alignment.Center,
                ) {
                    content(index % itemCount)
                }
            }
        }

        Column(modifier = modifier.width(size.width).height(size.height)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .alpha(0.7f)
                    .background(LocalTheme.current.overlayColor)
            ) {
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .alpha(0.7f)
                    .background(LocalTheme.current.overlayColor)
            ) {
            }
        }
    }
}
