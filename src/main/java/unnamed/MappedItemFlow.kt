/*
 * Each collect re-collects the source and maps every emitted plus-action list to UI items through
 * ItemMappingCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedItemFlow(
    private val source: Flow<List<PlusActionLocal>?>
) : Flow<List<PlusActionItem>?> {
    override suspend fun collect(collector: FlowCollector<List<PlusActionItem>?>) {
        source.collect(
            ItemMappingCollector(collector)
        )
    }
}
