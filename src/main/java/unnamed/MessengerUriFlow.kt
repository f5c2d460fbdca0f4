package unnamed

import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment

internal class MessengerUriFlow(
    val source: KK3<String?>,
    val fragment: MessengerFragment
) : Q21<String?> {
    override suspend fun d(collector: R21<String?>) {
        // Each collector gets its own filtering wrapper when collection starts.
        source.d(MessengerUriCollector(collector, fragment))
    }
}
