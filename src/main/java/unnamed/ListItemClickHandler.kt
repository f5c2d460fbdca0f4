/*
 * Turns an index callback into passing the item at that index to the mapper, always returning 0.
 */
package unnamed

class ListItemClickHandler(
    private val handler: ZeroStringMapper,
    private val items: ArrayList<Any>
) : Function1<Int, Int> {
    override fun invoke(index: Int): Int {
        handler.invoke(items[index])
        return 0
    }
}
