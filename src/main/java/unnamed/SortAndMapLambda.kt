package unnamed

// The customer inbox's view model (its viewState's list and its tile actions).
import unnamed.InboxCustomerViewModel as CustomerInboxViewModel

internal fun sortAndMapLambda(viewModel: CustomerInboxViewModel): suspend (List<CustomerInboxTileLocal>?) -> Unit =
    { data: List<CustomerInboxTileLocal>? ->
        val messageList = viewModel.viewState.messageList
        val items = data?.sortedWith(ByDateDescComparator)?.map { it.toMessageItem(viewModel.filterState) }
        messageList.items.clear()
        messageList.items.addAll(items.orEmpty())
    }
