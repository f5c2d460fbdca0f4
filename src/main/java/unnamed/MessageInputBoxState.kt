package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The state of the message box with attachment buttons (MessageInputBox; the cancel-appointment
 * sheet's MessageInputState keeps that name): the text and its hint, whether the box is enabled, in error or
 * focused, and what the camera button does. Starts empty, enabled, without error or focus.
 */
class MessageInputBoxState(
    val text: MutableState<String> = mutableStateOf(""),
    val hint: MutableState<String> = mutableStateOf(""),
    val enabled: MutableState<Boolean> = mutableStateOf(true),
    val isError: MutableState<Boolean> = mutableStateOf(false),
    val isFocused: MutableState<Boolean> = mutableStateOf(false),
    private val onTemplateSelection: () -> Unit = {},
) {
    /** Stores each edit of the text. */
    fun onTextChange(value: String) {
        text.value = value
    }

    /** Stores the field's focus (read to drop the focus once the keyboard closes). */
    fun onFocusChanged(focused: Boolean) {
        isFocused.value = focused
    }

    /** The camera button's tap: hands on to the callback the owner passed. */
    fun onTemplateSelectionClick() = onTemplateSelection()
}
