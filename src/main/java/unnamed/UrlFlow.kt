/*
 * Flow of URL strings that, when collected, feeds every value of the source through
 * UrlPathCollector, so only non-null URLs with a matching path segment reach the collector.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UrlFlow(private val source: Flow2<String?>, private val fragment: MessengerFragment) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(UrlPathCollector(collector, fragment))
    }
}
