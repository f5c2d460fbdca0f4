package unnamed

/**
 * The quoted inbox screen's state for [viewModel] (InboxPagingViewModel.uiState): a pull refresh reloads the
 * list, a user refresh (retry) also shows the user loading state until the next list arrives.
 */
internal fun UiStateFactory(viewModel: InboxPagingViewModel): QuotedListScreenState =
    QuotedListScreenState(refresh = viewModel::refresh, userRefresh = viewModel::retry)
