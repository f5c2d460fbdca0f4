/*
 * Writes each emitted value, cast to a list, into the view model's items state.
 */
package unnamed

class JobsItemsFlowCollector<T : Any>(
    private val viewModel: JobsViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.uiState().itemsHolder.items.value = value as List<JobsUiItem2>
    }
}
