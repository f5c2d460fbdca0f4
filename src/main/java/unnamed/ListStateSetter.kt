/*
 * A function object that writes each received list into the state, if present.
 */
package unnamed

class ListStateSetter(private val state: MutableValue<List<Rect2>>?) :
    (List<Rect2>) -> Unit {
    override fun invoke(items: List<Rect2>) {
        state?.value = items
    }
}
