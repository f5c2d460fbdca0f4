/*
 * Wraps a string callback as a function object and passes each call through unchanged.
 */
package unnamed

class StringCallbackAdapter(
    private val callback: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(string: String) {
        callback(string)
    }
}
