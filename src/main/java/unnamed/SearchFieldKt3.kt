/*
 * Builds a search text field from Compose-style callbacks. The remembered TextFieldState adapts
 * those callbacks to the field's own state type, and TextFieldImpl draws the field with the given
 * focusRequester. A launched effect then runs searchFieldEffect with the enabled flag and that
 * same requester. The search IME action is fixed, and query is shared state, so the caller sees
 * every text change.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    onTextFieldValueChanged: (TextFieldValue) -> Unit,
    placeholder: String,
    enabled: Boolean,
    query: MutableState2<String>,
    focusRequester: FocusRequester,
    keyboardActions: KeyboardActions,
    onFocusChanged:  (FocusState) -> Unit

) {
    // remember has no keys, so the state is built on the first composition only and keeps the
    // first placeholder, callbacks and keyboard actions passed in.
    val textFieldState = remember {
        TextFieldState(
            text = query,
            placeHolder = PlaceHolder(mutableStateOf(placeholder)),
            onTextChange = onTextFieldValueChanged,
            onFocusChange = onFocusChanged,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = keyboardActions,
        )
    }
    // Receives the same focusRequester that the effect below uses.
    TextFieldImpl(
        modifier = modifier,
        state = textFieldState,
        focusRequester = focusRequester
    )

    // Because it is keyed on Unit, the effect starts once when the field enters composition and
    // sees the enabled value from that moment, not later changes.
    LaunchedEffect(Unit) {
        searchFieldEffect(enabled, focusRequester)
    }
}

/**
 * The field's state built from this search field's Compose callbacks: the text comes as a TextFieldValue, focus
 * as a FocusState (focused = has focus, never captured) and the keyboard actions in KeyboardActions' order
 * (done, go, next, previous, search, send).
 */
private fun TextFieldState(
    text: MutableState2<String>,
    placeHolder: PlaceHolder,
    onTextChange: (TextFieldValue) -> Unit,
    onFocusChange: (FocusState) -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
): TextFieldState = TextFieldState(
    text = text,
    placeHolder = placeHolder,
    keyboardOptions = keyboardOptions,
    keyboardActions = ListenerSet(
        keyboardActions.onDone, keyboardActions.onGo, keyboardActions.onNext,
        keyboardActions.onPrevious, keyboardActions.onSearch, keyboardActions.onSend,
    ),
    onTextChange = { onTextChange(TextFieldValue(it)) },
    onFocusChange = { focused ->
        onFocusChange(object : FocusState {
            override val isFocused: Boolean get() = focused
            override val hasFocus: Boolean get() = focused
            override val isCaptured: Boolean get() = false
        })
    },
)
