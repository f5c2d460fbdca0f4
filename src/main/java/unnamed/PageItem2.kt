package unnamed

/** One page of a PDF document in the page list, identified by its page index. */
data class PageItem2(val id: Int)
