package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each stored action to its UI item before passing the list downstream.
 */
internal class ItemMappingCollector(
    private val downstream: FlowCollector<List<PlusActionItem>?>
) : FlowCollector<List<PlusActionLocal>?> {
    override suspend fun emit(value: List<PlusActionLocal>?) {
        // A null source list stays null. Each item's order value becomes its id, so ids follow the
        // stored order.
        downstream.emit(
            value?.map { item ->
                PlusActionItem(
                    id = item.order,
                    icon = item.icon,
                    text = item.label,
                    url = item.url,
                    color = item.color,
                )
            })
    }
}
