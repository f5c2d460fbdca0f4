package unnamed

/**
 * A lazy list's key for an index (the compiled form of `items(list, key = ...)`, as [KeyAtIndex]): [key] applied
 * to the item at that index of [items]. [kind] is the compiled lambda's case number (LazyListBuilder3 passes 0).
 */
class ItemKeyByIndex<T>(val kind: Int, private val key: (T) -> Any?, private val items: List<T>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index]) as Any
}
