/*
 * Returns items[index] passed through action; an out-of-range index throws
 * IndexOutOfBoundsException.
 */
package unnamed

class IndexedItemInvoker2(val action: ItemMapper, val items: List<*>) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        val result = items[index]
        return action.invoke(result)
    }
}
