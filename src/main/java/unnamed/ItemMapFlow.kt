/*
 * Exposes a flow of stored banner lists as a flow of mapped Banner lists.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemMapFlow(
    private val source: Flow<List<BannerLocal>>,
) : Flow<List<Banner>>
{
    override suspend fun collect(collector: FlowCollector<List<Banner>>)
    {
        // Each collect starts a fresh collection of the source.
        source.collect(ItemMapCollector(collector))
    }
}
