package unnamed

/** What InboxCustomerRepository.getViewStates() hands the customer inbox's list: its tiles and paging flags. */
internal data class InboxCustomerViewState(
    val visibleList: List<StyledTileState>,
    val isLoggedIn: Boolean,
    val hasMore: Boolean,
    val canRefresh: Boolean,
)
