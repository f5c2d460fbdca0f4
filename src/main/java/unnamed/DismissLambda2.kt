/*
 * Forwards each invocation to the notice's dismiss.
 */
package unnamed

class DismissLambda2(
    private val callback: MessengerNotice,
) : () -> Unit {
    override fun invoke() {
        callback.dismiss()
    }
}
