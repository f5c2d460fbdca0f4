/*
 * Sends a trigger event through the fragment's outgoing native messenger events, ignoring the Unit
 * argument.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment

class MessengerEventSendLambda(private val fragment: MessengerFragment) {
	suspend operator fun invoke(unit: Unit) {
		fragment.nativeMessengerOutgoingEvents.send(NativeEvent.Trigger)
	}
}
