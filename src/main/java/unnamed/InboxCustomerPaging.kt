package unnamed

/**
 * The customer inbox's paging as its page load (LoadItemsCoroutine3) names it (the tree's
 * InboxPaging is the mover inbox's list paging).
 */
object InboxCustomerPaging {
    /** One page: [pageSize] tiles after the cursor [key] (null: the first page). */
    data class Request(val pageSize: Int, val key: String?)
}
