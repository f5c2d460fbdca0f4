/*
 * Returns the holder's current list of Rect2, or null without a holder.
 */
package unnamed

class ListValueLambda(
    private val stateHolder: MutableValue<List<Rect2>>?,
) : () -> List<Rect2>? {
    override fun invoke(): List<Rect2>? = stateHolder?.value
}
