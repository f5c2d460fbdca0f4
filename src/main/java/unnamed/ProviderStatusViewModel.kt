package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * The provider-status view model that DelayedMessageSetter takes under the flattened name StateViewModel: its
 * [state]'s message line, which shows for a while after the service started.
 */
class ProviderStatusViewModel(val state: State = State()) : ViewModel() {
    /** The screen state: its message line. */
    class State(val messages: Messages = Messages())

    /** The message line: the shown [text] and the argument its format takes ([formatArg]). */
    class Messages(val text: MutableState<String> = mutableStateOf(""), val formatArg: String = "")
}
