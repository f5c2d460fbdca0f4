/*
 * Adapts flow collectors so lists of stored actions reach the downstream collector as lists of UI
 * items, mapped element by element, with a null list passed on as null. The plus-action collector
 * is typed, while the quick-action one casts its generic value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each stored action to its UI item before passing the list downstream.
 */
internal class ItemMappingCollector(
    private val downstream: FlowCollector<List<PlusActionItem>?>
) : FlowCollector<List<PlusActionLocal>?> {
    override suspend fun emit(value: List<PlusActionLocal>?) {
        // The stored order value becomes the item id.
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

    companion object {
        /** The collector that maps quick actions ([QuickActionMappingCollector]). */
        operator fun <T> invoke(downstream: FlowCollector2<List<QuickActionItem>?>): FlowCollector2<T> =
            QuickActionMappingCollector(downstream)
    }
}

internal class QuickActionMappingCollector<T>(private val downstream: FlowCollector2<List<QuickActionItem>?>) : FlowCollector2<T> {
    override suspend fun emit(value: T) {
        // Only the cast to List is checked at runtime, because element types are erased.
        val mappedValue = (value as List<QuickActionLocal>?)?.map {
            QuickActionItem(it.icon, it.label, it.url, it.color)
        }
        downstream.emit(mappedValue)
    }
}
