/*
 * Runs the wrapped callback, ignoring both the string and StringCallback arguments.
 */
package unnamed

internal class CallbackAdapter(private val callback: () -> Unit) : (String, StringCallback) -> Unit {

    override fun invoke(s: String, mp: StringCallback) {
        callback.invoke()
    }
}
