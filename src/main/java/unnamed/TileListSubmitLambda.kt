package unnamed

/**
 * Builds the coroutine block that saves [items] to the holder's store.
 * Nothing is saved when the list is null or empty.
 */
internal fun ItemListHolder.submitItemsBlock(items: List<ListItem>?): suspend CoroutineScopeOwner.() -> Unit = {
    if (!items.isNullOrEmpty()) {
        // The isNullOrEmpty check lets items be used as non-null here.
        itemStore.save(items)
    }
}
