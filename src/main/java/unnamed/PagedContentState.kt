package unnamed

/** The pager state whose pages the page-up/down/left/right semantics actions turn (SemanticsConfigurator). */
typealias PagedContentState = androidx.compose.foundation.pager.PagerState
