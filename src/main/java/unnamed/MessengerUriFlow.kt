package unnamed

import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

internal class MessengerUriFlow(
    val source: SharedFlow<String?>,
    val fragment: MessengerFragment
) : Flow<String?> {
    /** Flow's collect: a plain collector is wrapped into the compiled collector form [d] takes. */
    override suspend fun collect(collector: FlowCollector<String?>) =
        d(collector as? R21<String?> ?: object : R21<String?> { override suspend fun a(value: String?) = collector.emit(value) })

    suspend fun d(collector: R21<String?>) {
        // Each collector gets its own filtering wrapper when collection starts.
        source.collect(MessengerUriCollector(collector, fragment))
    }
}
