package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.mutableStateOf

/**
 * The message input of the appointment cancel sheet ([ContentScreen]): the typed text, the send
 * action and whether a send is running (as [MessageInputState] is for the mover's sheet).
 */
class ChatInputState(
    val onSend: () -> Unit,
) {
    /** The text field's state; starts empty. */
    val state = TextFieldState()

    /** Starts false; the send button shows progress and refuses clicks while it is true. */
    val isSending = mutableStateOf(false)
}
