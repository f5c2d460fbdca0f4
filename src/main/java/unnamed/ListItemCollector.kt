package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ListItemCollector(
    private val viewModel: GridDragController,
) : FlowCollector<List<*>> {
    /**
     * Ignores the list contents; every emission scrolls back to position 0.
     */
    override suspend fun emit(itemList: List<*>) {
        viewModel.scrollToPosition(0, 0)
    }
}
