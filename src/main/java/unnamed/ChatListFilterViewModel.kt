package unnamed

/**
 * The customer inbox's filter state, built lazily on its [InboxCustomerViewModel]
 * (`InboxCustomerViewModel.filterState`). The chips and the search it filters by are the view state's
 * ([ChatListViewModel.filterState] / [ChatListViewModel.searchState]); nothing reads more of it.
 */
internal class ChatListFilterViewModel(
    val inboxViewModel: InboxCustomerViewModel,
)
