package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction

@Composable
fun SearchField(
    modifier: Modifier,
    onTextFieldValueChanged: (String) -> Unit,
    placeholder: String,
    shouldClearFocus: Boolean,
    query: MutableValue<String>,
    focusRequester: FocusRequester,
    keyboardActions: ListenerSet,
    onFocusChange: (Boolean) -> Unit,
) {

    // Built once with no keys, so later placeholder, keyboardActions or callback arguments are not
    // picked up on recomposition.
    val state = remember {
        TextFieldState(
            text = query,
            placeHolder = PlaceHolder(mutableStateOf(placeholder)),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = keyboardActions,
            onTextChange = StringCallbackAdapter3(onTextFieldValueChanged),
            onFocusChange = FocusChangeCallback(onFocusChange)
        )
    }

    TextFieldImpl(
        modifier = modifier,
        fieldState = state,
        focusRequester = focusRequester,
    )

    // Keyed on Unit, so it runs once on first composition; later shouldClearFocus values do not
    // rerun it.
    LaunchedEffect(Unit) {
        FocusRequesterEffect(shouldClearFocus, focusRequester)
    }
}
