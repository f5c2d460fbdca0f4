/*
 * Looks up the item at the given position and always returns null.
 */
package unnamed

class ItemClickAction(
    val owner: ItemOwner,
    val items: List<*>
) : (Int) -> Any? {

    override fun invoke(position: Int): Any? {
        items[position]
        return null
    }
}
