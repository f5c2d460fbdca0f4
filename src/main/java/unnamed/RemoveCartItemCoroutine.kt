/*
 * Removes the item from the shown list before calling the repository, then refreshes with true and
 * shows a toast on success.
 */
package unnamed

import kotlinx.coroutines.CancellationException

internal suspend fun removeCartItem(viewModel: PaymentViewModel, item: CartItem) {
    try {
        viewModel.getState().items.state.value = viewModel.getState().items.state.value.filter { it != item }
        viewModel.repository.value.removeItem(item)
    } catch (exception: Throwable) {
        // Cancellation is rethrown so the coroutine still stops. Any other failure shows the API
        // detail, or the fallback string when the detail is null, or otherwise offers a retry. The
        // list is then refreshed with false.
        if (exception is CancellationException) throw exception
        if (exception is ApiErrorException && exception.hasErrorBody()) {
            val errorMessage = exception.errorBody?.detail ?: R.string.cart_item_remove_failure_message.getStringRes()
            errorMessage.showText()
        } else {
            showWithBlock(RetryRemoveCartItem(viewModel, item))
        }
        viewModel.refreshDocuments(false)
        return
    }
    viewModel.refreshDocuments(true)
    R.string.cart_item_removed_success_message.getStringRes().showToast()
}
