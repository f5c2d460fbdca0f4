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

/** The customer inbox's refresh (its pull-to-refresh action, onRefresh), as this reference calls it. */
private fun InboxCustomerViewModel.refresh() = onRefresh()
