package unnamed

/** An item that [ByFieldComparator] orders ascending by [sortKey]. */
interface SortableItem {
    val sortKey: String
}
