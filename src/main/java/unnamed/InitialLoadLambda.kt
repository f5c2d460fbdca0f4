/*
 * Refreshes the inbox: an append in progress is refreshed first, then the refresh flow, then
 * loadInboxCustomer runs.
 */
package unnamed

internal class InitialLoadLambda(viewModel: InboxCustomerViewModel) {

    val viewModel = viewModel

    suspend fun load(): Unit {
        if (viewModel.getViewState().isLoadingAppend.value) {
            viewModel.getViewState().appendFlow.refresh()
        }
        viewModel.getViewState().refreshFlow.refresh()
        viewModel.repository.loadInboxCustomer()
    }
}
