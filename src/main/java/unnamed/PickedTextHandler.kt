/*
 * Turns a pick into a query: id 5 sets "You picked <text>" on the sink, and any other id clears
 * it.
 */
package unnamed

class PickedTextHandler(val listener: PickSink) : (Int, String) -> Unit {
    override fun invoke(pickedId: Int, pickedText: String) {
        if (pickedId == 5) {
            listener.setQuery("You picked $pickedText")
        } else {
            listener.clearQuery()
        }
    }
}
