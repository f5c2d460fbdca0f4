/*
 * Adapts a no-argument confirm action into a function that takes Unit.
 */
package unnamed

class CallbackAdapter3(
    val onConfirm: () -> Unit,
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        onConfirm()
    }
}
