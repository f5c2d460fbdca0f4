package unnamed

/**
 * A lazy list's key for an index (the compiled form of `items(list, key = ...)`): [key] applied to the
 * item at that index of [items]. An index outside items throws from List.get.
 */
class KeyAtIndex<T>(private val key: (T) -> Any, private val items: List<T>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
