package unnamed

/**
 * The gallery pager's state under the name the page indicator (ComposableLayouts.PriceSummary)
 * takes it by: LayoutContent hands in the same `scope` that drives its HorizontalPager, and
 * PriceSummary passes it on as the indicator's pagerState.
 */
typealias AddVideoViewModel = PagerHost

/** The number of pages of the gallery pager. */
fun AddVideoViewModel.itemCount(): Int = pageCount

/** The gallery pager's forward arrow: true while there is a next page to move to. */
fun AddVideoViewModel.canAddVideo(): Boolean = canScrollForward

/** The gallery pager's back arrow, the twin of [canAddVideo] (RefreshIfNeeded): true while there is a previous page. */
fun AddVideoViewModel.isRefreshNeeded(): Boolean = canScrollBackward

/** Moves the gallery pager on to its next page. */
suspend fun AddVideoViewModel.addVideo() = animateScrollToPage(currentPage + 1)
