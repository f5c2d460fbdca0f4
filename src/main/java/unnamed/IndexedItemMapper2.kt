/*
 * Looks up items[index], casts it to Int, and returns what transform gives for it.
 */
package unnamed

internal class IndexedItemMapper2(private val transform: ItemTransform, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return transform.invoke(item as Int)
    }
}
