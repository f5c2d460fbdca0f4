/*
 * Marks the user as loading, then asks the view model to refresh.
 */
package unnamed

internal class RetryCallback(
  private val inboxViewModel: InboxCustomerViewModel,
) : () -> Unit {

  override fun invoke() {
    inboxViewModel.viewState.isUserLoading.value = true
    inboxViewModel.onRefresh()
  }

}
