/*
 * Collects the flow currently held in itemsFlow into the view model's UI state.
 */
package unnamed

suspend fun JobsViewModel.collectUiItems() {
    flowHolder.itemsFlow.value
        .collect(JobsItemsFlowCollector(this))
}
