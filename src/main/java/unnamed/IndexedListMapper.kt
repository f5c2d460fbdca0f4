/*
 * Casts the argument to Number, reads items at that index and returns mapper's result.
 */
package unnamed

class IndexedListMapper(
    val mapper: (Any?) -> Any?,
    val items: List<Any>,
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        val i = (index as Number).toInt()
        return mapper(items[i])
    }
}
