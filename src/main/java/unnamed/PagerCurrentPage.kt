package unnamed

/** The pager's [PagerHost.currentPage] in the call form the jobs tab selection (selectTabAndLoad) reads it. */
fun PagerHost.currentPage(): Int = currentPage
