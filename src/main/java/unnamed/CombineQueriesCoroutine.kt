package unnamed

internal class CombineQueriesCoroutine(val viewModel: InboxCustomerViewModel) : suspend (id0) -> Unit {
    override suspend fun invoke(scope: id0) {
        val vm = viewModel
        // Filter and search queries are joined with +.
        CoroutineScopes.toSharedFlow(FlowZip(vm.viewState.filterState.flow, vm.viewState.searchState.flow) { first, second -> first + second })
            .collectWith {
                if (BuildConfig.DEBUG) DebugLog.log("[craftsmen]", "Applied both queries: $it")
                // The repository gets the queries before the list refreshes.
                vm.repository.applyQueries(it)
                if (it.isNotEmpty()) {
                    vm.viewState.filteredChatListState.refresh()
                } else {
                    vm.viewState.applyFilters(false)
                }
            }
    }
}
