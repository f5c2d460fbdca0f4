package unnamed

/**
 * Callable wrapper that forwards every invocation to the view model's refresh.
 */
internal class RefreshFunctionRef(
    private val receiver: InboxCustomerViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.refresh()
    }
}
