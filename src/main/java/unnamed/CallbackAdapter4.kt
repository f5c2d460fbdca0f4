/*
 * Adapts a no-argument callback to a (Unit) -> Unit function and ignores the argument.
 */
package unnamed

class CallbackAdapter4(
    val callback: () -> Unit
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        callback.invoke()
    }
}
