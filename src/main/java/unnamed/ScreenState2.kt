package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The state of the craftsmen review request sheet (ReviewViewModel, ReviewRequestScreens) and of the fee details
 * screen (FeeDetails' ScreenContent): each field is Compose state, so writing it recomposes its readers. Texts start
 * empty, flags off, no text blocks; [onSubmit] sends the request.
 */
class ScreenState2(
    val onSubmit: () -> Unit,
) {
    val title: MutableState<String> = mutableStateOf("")
    val subtitle: MutableState<String> = mutableStateOf("")
    val details: Details = Details()
    val isActive: MutableState<Boolean> = mutableStateOf(false)
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val description: MutableState<String> = mutableStateOf("")
    val hasError: MutableState<Boolean> = mutableStateOf(false)

    /** The text blocks the fee details screen shows top to bottom. */
    val items: MutableState<List<TextBlock>> = mutableStateOf(emptyList())

    /** The text that the request is sent with (its field stays editable after an error). */
    val textFieldState: TextFieldState = TextFieldState()

    class Details {
        val statusText: MutableState<String> = mutableStateOf("")
    }
}
