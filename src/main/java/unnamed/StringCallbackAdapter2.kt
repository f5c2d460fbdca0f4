/*
 * Wraps a string callback and passes each string through unchanged.
 */
package unnamed

class StringCallbackAdapter2(
    private val callback: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        callback.invoke(p1)
    }
}
