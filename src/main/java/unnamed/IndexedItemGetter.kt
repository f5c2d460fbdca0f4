/*
 * Function object that returns the owner's text item at one fixed index on every call.
 */
package unnamed

internal class IndexedItemGetter(
    private val owner: SelectionInfo,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? = owner.text.getItem(index)
}
