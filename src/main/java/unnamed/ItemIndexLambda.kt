/*
 * Indexes the list with the numeric argument and returns null; an out-of-range index throws.
 */
package unnamed

class ItemIndexLambda(
    private val parent: NullLambda,
    private val items: List<Any?>
) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        val idx = (index as Number).toInt()
        items[idx]
        return null
    }
}
