/*
 * Forwards each event from the fragment's ViewportProviderComposition channel as a Trigger on its
 * outgoing native messenger channel.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment

class MessengerFragmentCollector2(private val fragment: MessengerFragment) {
    suspend fun collect() {
        fragment.eventChannels().ViewportProviderComposition.collectWith {
            fragment.nativeMessengerOutgoingEvents.send(NativeEvent.Trigger)
        }
    }
}
