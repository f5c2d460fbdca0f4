/*
 * For code 5, sets the sink's query to a message naming the picked text; for any other code,
 * clears it.
 */
package unnamed

class PickListener(@JvmField val sink: PickSink) : (Int, String) -> Unit {
    override fun invoke(code: Int, text: String) {
        if (code == 5) {
            sink.setQuery("You picked $text")
        } else {
            sink.clearQuery()
        }
    }
}
