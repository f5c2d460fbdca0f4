/*
 * Joins each value of the filter-query flow with the search-query flow through FlowZip using `+`
 * and shares the result. Each joined query goes to the repository. The filtered chat list is then
 * refreshed when the query is non-empty, or filters are re-applied with `false` when it is empty.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class CombineQueriesCoroutine(val viewModel: InboxCustomerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        CoroutineScopes.toSharedFlow(FlowZip(vm.viewState.filterState.flow, vm.viewState.searchState.flow) { first, second -> first + second })
            .collectWith {
                if (BuildConfig.DEBUG) DebugLog.log("[craftsmen]", "Applied both queries: $it")
                vm.repository.applyQueries(it)
                if (it.isNotEmpty()) {
                    vm.viewState.filteredChatListState.refresh()
                } else {
                    vm.viewState.applyFilters(false)
                }
            }
    }
}
