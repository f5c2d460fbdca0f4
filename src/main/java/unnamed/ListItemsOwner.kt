package unnamed

/** Holds the list's current items; VisibilityCollector scrolls back to the top whenever they change. */
interface ListItemsOwner {
    val items: List<Any?>
}
