/*
 * Acts as one of two callbacks chosen by kind. Kind 0 releases a ComposingInputConnection and
 * removes it from the captured AwaitState's references; any other kind passes the argument and the
 * captured value to ScopeBinder.bind.
 */
package unnamed

/** Two callbacks sharing one class; [kind] selects which one runs. */
class CleanupCallback(
    private val captured: Any?,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(dp: Any?) {
        when (this.kind) {
            0 -> {
                val connection = dp as ComposingInputConnection
                connection.release()
                val b = this.captured as AwaitState
                val aw = b.references
                val searchableItemsList = aw.size
                // -1 marks not found; the search stops at the first equal entry, so only one
                // duplicate is removed.
                var i = -1
                if (searchableItemsList > 0) {
                    val fss = aw.content
                    var i2 = 0
                    loop@ while (true) {
                        // compares the stored reference object itself with the connection
                        if ((fss[i2] as Any?) == connection) {
                            i = i2
                            break@loop
                        }
                        i2++
                        if (i2 >= searchableItemsList) {
                            break@loop
                        }
                    }
                }
                val aw2 = b.references
                if (i >= 0) {
                    aw2.removeAt(i)
                }

                // onEmpty also fires when the connection was not in the list but the list is
                // already empty.
                if (aw2.isEmpty()) {
                    b.onEmpty.invoke()
                }
            }
            else -> ScopeBinder.bind(dp as BindTarget, this.captured as BindSource)
        }
    }
}
