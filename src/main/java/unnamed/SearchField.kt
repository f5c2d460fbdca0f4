/*
 * Search input composables. SearchField builds a TextFieldState once, draws it with TextFieldImpl
 * and starts a focus effect. SearchTextField wraps a given state in an outlined row whose trailing
 * slot shows a clear button while the text is non-empty. ScaffoldContent picks the outline from
 * the state's enabled and focus flags.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.width

@Composable
internal fun SearchField(
    modifier: Modifier,
    onTextFieldValueChanged: (String) -> Unit,
    placeholder: String,
    shouldClearFocus: Boolean,
    query: MutableValue<String>,
    focusRequester: FocusRequester,
    keyboardActions: ListenerSet,
    onFocusChange: (Boolean) -> Unit,
) {

    // remember has no keys, so the state is built on the first composition only. Later values of
    // placeholder, keyboardActions or the two callbacks are not picked up while this call stays in
    // composition.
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

    // Keyed on Unit, the effect runs once on entering composition. A later change to
    // shouldClearFocus does not re-run FocusRequesterEffect.
    LaunchedEffect(Unit) {
        FocusRequesterEffect(shouldClearFocus, focusRequester)
    }
}

@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    textStyle: TextStyle = LocalTypography.current.bodyLarge,
    modifier2: Modifier = Modifier.padding(bottom = 4.dp),
    borderStyle: TextFieldBorderStyle = PaddingValuesFactory.paddingValues(),
    focusRequester: FocusRequester = remember { FocusRequester() },
    interactionSource: SelectionHandler = remember { SelectionHandler() },
) {
    ScaffoldContent(
        modifier = modifier,
        state = state,
        textStyle = textStyle,
        modifier2 = modifier2,
        padding = borderStyle,
        focusRequester = focusRequester,
        interactionSource = interactionSource,
        trailing2 = {
            if (state.text.value.isNotEmpty()) {
                // Zero for both sizes selects the 40dp button and 20dp icon defaults. The click
                // clears the text through setTextAndSelectAll.
                ClickableIconButton(
                    0f,
                    0f,
                    onClick = { state.setTextAndSelectAll("") }
                )
            } else {
                // With empty text, a fixed 6dp box takes the button's place at the row's end.
                Box(modifier = Modifier.width(6.dp))
            }
        },
    )
}

/**
 * The search field's frame (the call above; the tree's ScaffoldContent object is another thing): the
 * outline of [padding] (focused or default border, by the state's focus) around the tree's text field
 * ([TextFieldImpl] in [modifier2]) with [trailing2] at its end.
 */
@Composable
private fun ScaffoldContent(
    modifier: Modifier,
    state: TextFieldState,
    textStyle: TextStyle,
    modifier2: Modifier,
    padding: TextFieldBorderStyle,
    focusRequester: FocusRequester,
    interactionSource: SelectionHandler,
    trailing2: @Composable () -> Unit,
) {
    // Disabled is checked first, so a disabled field shows the disabled border even while it has
    // focus. Focus decides only for enabled fields.
    val border = when {
        !state.isEnabled.value -> padding.disabledBorder
        state.hasFocus.value -> padding.focusedBorder
        else -> padding.defaultBorder
    }
    // The border is applied before the horizontal padding, so the 12dp inset falls inside the
    // outline.
    Row(
        modifier = modifier.border(border.strokeWidth, border.color, padding.shape).padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text field all the width the trailing content leaves free.
        Box(modifier = Modifier.weight(1f)) {
            TextFieldImpl(
                modifier = modifier2,
                state = state,
                textStyle = textStyle,
                focusRequester = focusRequester,
                interactionSource = interactionSource,
            )
        }
        trailing2()
    }
}

/** The clear button in the compiled call form: 0 stands for the button's default size. */
@Composable
internal fun ClickableIconButton(buttonSize: Float, iconSize: Float, onClick: () -> Unit) =
    ClickableIconButton(
        buttonSize = if (buttonSize == 0f) 40.dp else buttonSize.dp,
        iconSize = if (iconSize == 0f) 20.dp else iconSize.dp,
        onClick = onClick,
    )

/** Clears the field: the text is set to [text] and handed to the field's change callback. */
private fun TextFieldState.setTextAndSelectAll(text: String) {
    this.text.value = text
    onTextChange(text)
}
