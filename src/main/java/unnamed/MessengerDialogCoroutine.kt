/*
 * Sends a DialogDismissed event to the messenger fragment's outgoing native events when the result
 * is a dismissal, and ignores every other result.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment

suspend fun sendDialogDismissed(
        messengerFragment: MessengerFragment,
        result: DialogResult
)
{
    if (result == DialogResult.DIALOG_DISMISSED) {
        messengerFragment.nativeMessengerOutgoingEvents.send(
                NativeEvent.DialogDismissed
        )
    }
}
