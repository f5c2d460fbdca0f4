package unnamed

/** A holder of a list's items whose [itemStore] saves a submitted list (submitItemsBlock). */
interface ItemListHolder {
    val itemStore: ListItemStore
}

/** Saves a list of [ListItem]s. */
interface ListItemStore {
    suspend fun save(items: List<ListItem>)
}
