package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** Compose's LazyListState under its lost name. */
typealias XN1 = LazyListState
