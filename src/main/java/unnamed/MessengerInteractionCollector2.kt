/*
 * Feeds every event from the shared flow into a MessengerInteractionSink for the fragment. collect
 * suspends until cancelled, since a SharedFlow never completes.
 */
package unnamed

import de.talrato.profis.nativemessenger.NativeEvent
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment
import kotlinx.coroutines.flow.SharedFlow

class MessengerInteractionCollector2(
    private val flow: SharedFlow<NativeEvent>,
    private val fragment: MessengerFragment
) {

    suspend fun collect(): Nothing {
        flow.collect(MessengerInteractionSink(fragment))
    }
}
