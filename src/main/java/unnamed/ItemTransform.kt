/*
 * Maps an index to transform applied to the list element at that index.
 */
package unnamed

internal class ItemTransform(
    private val transform: ItemMapper,
    private val items: List<*>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
