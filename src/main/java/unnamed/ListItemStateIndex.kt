package unnamed

/**
 * The pager's current page under the name the pager callers (ListItemState users) read it by;
 * ListItemState is a copy of Compose's pager state, so they take the library's PagerState.
 */
fun PagerHost.currentIndex(): Int = currentPage
