package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

/**
 * A [TextFieldState] under the names the search fields build it by (text, onTextChange, onFocusChange: the
 * constructor's inputText, onUpdateTextInternal, onFocusChangeInternal); the other settings keep their defaults.
 */
internal fun TextFieldState(
    text: MutableValue<String>,
    placeHolder: PlaceHolder = PlaceHolder(),
    keyboardOptions: KeyboardConfig = KeyboardConfig.Default,
    keyboardActions: ListenerSet = ListenerSet.DEFAULT,
    onTextChange: (String) -> Unit = NoOpStringConsumer(),
    onFocusChange: (Boolean) -> Unit = DefaultFocusChangeHandler(),
): TextFieldState = TextFieldState(
    inputText = text,
    placeHolder = placeHolder,
    onUpdateTextInternal = onTextChange,
    onFocusChangeInternal = onFocusChange,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
)

/** [TextFieldImpl] with the field's state passed as fieldState (SearchField), the default text style. */
@Composable
fun TextFieldImpl(
    modifier: Modifier,
    fieldState: TextFieldState,
    focusRequester: FocusRequester,
) = TextFieldImpl(modifier = modifier, state = fieldState, focusRequester = focusRequester)
