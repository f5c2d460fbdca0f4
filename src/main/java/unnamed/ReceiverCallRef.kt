/*
 * Callable that refreshes the held SearchViewModelHolder on each invocation.
 */
package unnamed

class ReceiverCallRef(private val receiver: SearchViewModelHolder) : () -> Unit {
    override fun invoke() {
        receiver.refresh()
    }
}
