package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The submit screen's state (SubmitScreen's ScreenContent reads it as ActionCallback): its input card's [inputState]. */
class SubmitScreenState(val inputState: SubmitInputState = SubmitInputState())

/** The submit card's input: the entered [text] and the [errorMessage] shown below the card (blank: none). */
class SubmitInputState(
    val text: MutableState<String> = mutableStateOf(""),
    val errorMessage: MutableState<String> = mutableStateOf(""),
)

/** The submit card's content: the input field, whose every edit clears the error message. */
@Composable
fun ScreenCardContent(screenState: SubmitScreenState) {
    val input = screenState.inputState
    BasicTextField(
        value = input.text.value,
        onValueChange = {
            input.text.value = it
            input.errorMessage.value = ""
        },
        textStyle = LocalTypography.current.bodyLarge.copy(color = LocalTheme.title.current.onSurface),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    )
}
