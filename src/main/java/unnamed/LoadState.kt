package unnamed

/**
 * Material 3's swipe-to-dismiss value (StartToEnd, EndToStart, Settled): LoadingStateHandler confirms a
 * swipe by its ordinal (0 marks read, 1 archives, 2 is the settled position).
 */
typealias LoadState = androidx.compose.material3.SwipeToDismissBoxValue
