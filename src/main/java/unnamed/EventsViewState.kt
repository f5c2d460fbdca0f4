package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * The craftsmen appointment cancel sheet's state (EventsViewModel.state): the reason input that
 * ContentScreen.Content draws ([input]: its text field, the send action [onRefresh] and the
 * sending flag), read by the sheet as `state.value` and by RefreshAction directly.
 */
class EventsViewState(
    /** The view model's search action; nothing reads it. */
    val onSearchQuery: Any?,
    val onRefresh: () -> Unit,
    val viewModel: EventsViewModel,
) {
    /** The input screen's state; sending runs [onRefresh]. */
    val input: ChatInputState = ChatInputState(onSend = onRefresh)

    /** This state, under the name the cancel sheet reads it by (`viewModel.state.value`). */
    val value: EventsViewState get() = this

    /** True while the reason is being sent ([input]'s flag, which the send button shows). */
    val isSending: MutableState<Boolean> get() = input.isSending

    /** The reason's text field. */
    val textFieldState: TextInput = TextInput(input.state)

    /**
     * The text field as its readers take it: [value] and [snapshot] give the field (whose `text`
     * is the typed text at that moment), [text] the typed text as a State.
     */
    class TextInput(private val field: TextFieldState) {
        val value: TextInput get() = this

        fun snapshot(): TextFieldState = field

        val text: State<String> = derivedStateOf { field.text.toString() }
    }
}
