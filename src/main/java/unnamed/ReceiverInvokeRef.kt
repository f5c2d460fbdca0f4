/*
 * Callable that refreshes the held InboxArchivedViewModel on each invocation.
 */
package unnamed

class ReceiverInvokeRef(private val receiver: InboxArchivedViewModel) : () -> Unit {
    override fun invoke() {
        receiver.refresh()
    }
}
