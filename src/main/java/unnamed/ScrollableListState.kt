package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** A lazy list's scroll state (compose foundation). */
typealias ScrollableListState = LazyListState
