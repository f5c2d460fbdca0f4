package unnamed

internal class RefreshCallback(
  private val inboxViewModel: InboxCustomerViewModel,
) : () -> Unit {
  /**
   * Goes through the shared request flow, so this refresh is queued behind any running load.
   */
  override fun invoke() {
    inboxViewModel.onRefresh()
  }

}
