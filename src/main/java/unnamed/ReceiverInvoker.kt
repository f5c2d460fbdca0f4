/*
 * Wraps a MessengerNotice as a no-argument callback that dismisses it.
 */
package unnamed

class ReceiverInvoker(
    private val receiver: MessengerNotice,
) : () -> Unit {
    override fun invoke() {
        receiver.dismiss()
    }
}
