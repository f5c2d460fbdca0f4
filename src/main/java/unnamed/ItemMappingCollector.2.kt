package unnamed

/**
 * The cast is unchecked, so a non-list value fails when emitted.
 */
internal class ItemMappingCollector<T>(private val downstream: FlowCollector2<List<QuickActionItem>?>) : FlowCollector2<T> {
    override suspend fun emit(value: T) {
        // A null list stays null rather than becoming empty; item order is preserved.
        val mappedValue = (value as List<QuickActionLocal>?)?.map {
            QuickActionItem(it.id, it.title, it.description, it.link)
        }
        downstream.emit(mappedValue)
    }
}
