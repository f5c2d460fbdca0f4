/*
 * Collects item lists and, for each one received, scrolls the controller's grid to item zero with
 * zero offset, ignoring the list's contents.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ListItemCollector(
    private val viewModel: GridDragController,
) : FlowCollector<List<*>> {
    override suspend fun emit(itemList: List<*>) {
        viewModel.scrollToItem(0, 0)
    }
}
