package unnamed

import androidx.compose.runtime.mutableStateOf

class MessageInputState(
    val textFieldState: CharCountState = CharCountState(
        placeHolder = PlaceHolder(
            mutableStateOf("Teilen Sie mit, warum Sie den vereinbarten Besichtigungstermin absagen. (optional)")
        ),
        maxLines = createCursorState(10)
    ),
    val onSend: () -> Unit
) {
    /**
     * Starts false for every new input state, independent of the text field.
     */
    val isSending = mutableStateOf(false)

    /** What the cancel-appointment sheet reads to stop being dragged closed (its collapsedDisabledState). */
    val appState = AppState()

    inner class AppState {
        /** True while the message is being sent: the sheet then stays open. */
        val isExpandable: Boolean get() = isSending.value
    }
}
