package unnamed

/** A page's item as ActionLambda3 reads it: the id of the content it shows. */
data class PageItem(val contentId: String)
