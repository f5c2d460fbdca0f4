package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** A lazy list's scroll state (compose foundation). */
typealias ScrollableListState = LazyListState

/** Scrolls with an animation until the item at [index] is at the top (LazyListState.animateScrollToItem). */
suspend fun ScrollableListState.animateToIndex(index: Int) = animateScrollToItem(index)
