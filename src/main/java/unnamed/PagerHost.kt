package unnamed

/** The state of a compose pager: current page, offset fraction and page count. */
typealias PagerHost = androidx.compose.foundation.pager.PagerState
