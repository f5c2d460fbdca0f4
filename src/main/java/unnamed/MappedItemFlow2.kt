package unnamed

/**
 * Wraps the database flow so each emitted list is converted to QuickActionItem.
 */
internal class MappedItemFlow2(private val source: Flow3<List<QuickActionLocal>>) : Flow3<List<QuickActionItem>?> {
    override suspend fun collect(collector: FlowCollector2<List<QuickActionItem>?>) {
        source.collect(ItemMappingCollector(collector))
    }
}
