package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** The placeholder of a text field ([TextFieldHint]) under the name FormContent (ProfileSheet.kt) builds it by. */
typealias FieldHint = TextFieldHint

/**
 * The state of the about-me sheet's text field (FormContent, ProfileSheet.kt): the edited text, its hint, the
 * line limit, whether it takes input, whether it shows as an error, and what runs on each edit.
 */
class InputFieldState(
    val text: MutableState<String>,
    val hint: FieldHint?,
    val maxLines: State<Int>,
    val enabled: State<Boolean>,
    val isError: State<Boolean>,
    val onValueChange: (String) -> Unit,
)
