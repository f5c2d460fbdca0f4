/*
 * Forwards each native action unchanged to the view model's sendInteraction, adding nothing.
 */
package de.talrato.profis.nativemessenger

import unnamed.MessengerViewModel2

class ActionHandler(
    private val receiver: MessengerViewModel2,
) {
    operator fun invoke(
        action: NativeAction,
    ) {
        receiver.sendInteraction(action)
    }
}
