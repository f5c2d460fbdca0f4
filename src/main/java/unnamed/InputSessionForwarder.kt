package unnamed

// The text input service holding the current session (its currentSession), the platform input it forwards to, and
// the field value (Compose's TextFieldValue, the tree's EditState), under the names this forwarder takes them by.
import unnamed.PlatformTextInputAdapter as TextInputSessionHolder
import unnamed.PlatformTextInput as TextInputBackend
import androidx.compose.ui.text.input.TextFieldValue as TransferStr

@Deprecated(message = "Use PlatformTextInputModifierNode instead.")
internal class InputSessionForwarder(
    internal val sessionRef: TextInputSessionHolder,
    internal val delegate: TextInputBackend
) {

    fun updateState(oldValue: TransferStr?, newValue: TransferStr) {
        // Only the session currently held forwards updates; stale forwarders are ignored.
        if (sessionRef.currentSession.get() == this) {
            delegate.updateState(oldValue, newValue)
        }
    }
}
