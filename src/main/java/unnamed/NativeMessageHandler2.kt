/*
 * Function object that forwards each NativeAction it receives, unchanged, to the fragment's
 * viewModel through sendInteraction.
 */
package unnamed

import de.talrato.profis.nativemessenger.NativeAction
import de.talrato.profis.nativemessenger.NativeMessengerFragment

class NativeMessageHandler2(
    private val fragment: NativeMessengerFragment,
) : (NativeAction) -> Unit {

    override fun invoke(message: NativeAction) {
        fragment.viewModel.sendInteraction(message)
    }
}
