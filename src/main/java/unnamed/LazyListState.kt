package unnamed

/** Compose's lazy list state, for the files that name it without an import. */
typealias LazyListState = androidx.compose.foundation.lazy.LazyListState
