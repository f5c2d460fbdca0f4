package unnamed

/**
 * A lazy list's content type for an index (the compiled form of `items(list, contentType = ...)`):
 * [contentType] applied to the item at that index of [items]. An index outside items throws from List.get.
 */
class ContentTypeAtIndex<T>(private val contentType: (T) -> Any?, private val items: List<T>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
