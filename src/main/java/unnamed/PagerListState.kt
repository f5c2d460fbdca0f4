package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** Compose's LazyListState under the name the looping pager's index coroutines give it. */
typealias PagerListState = LazyListState
