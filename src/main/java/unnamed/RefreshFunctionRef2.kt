package unnamed

/**
 * Function reference that calls `refresh()` on the given [InboxCustomerViewModel].
 */
internal class RefreshFunctionRef2(
    private val receiver: InboxCustomerViewModel
) : () -> Unit {

    /**
     * Holds a strong reference to the view model while this reference lives.
     */
    override fun invoke() {
        receiver.refresh()
    }
}

/** The customer inbox's refresh (its pull-to-refresh action, onRefresh), as this reference calls it. */
private fun InboxCustomerViewModel.refresh() = onRefresh()
