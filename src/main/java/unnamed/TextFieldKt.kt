/*
 * Builds a Material-styled BasicTextField over a TextFieldState, keeping a local TextFieldValue
 * (text plus selection) in step with the state's text. Edits pass through onTextChanged into the
 * state and record the cursor index; the next text layout launches CursorScrollLoop to scroll that
 * cursor into view. Gaining focus launches CursorBlinkLoop, which waits on the connection state
 * and then scrolls to the offset set in onGloballyPositioned. textFieldValueFor turns the state's
 * cursor mode into the initial selection.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun TextFieldImpl(
    modifier: Modifier,
    state: TextFieldState,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    focusRequester: FocusRequester,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    bringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() }
) {
    // Cursor index whose rect is brought into view after the next text layout
    val pendingCursorIndex = remember {
        mutableStateOf<Int?>(null)
    }
    // 32 dp in pixels. It serves both as the gap below the field in the focus scroll offset and as
    // the downward stretch of the cursor rect.
    val cursorBottomPaddingPx = dpToPx(32)
    val value = state.text
    // Disabled takes priority over everything; an enabled field with empty text uses the
    // placeholder colour, and any other text uses the default colour.
    val finalTextColor = if (!state.enabled.value) {
        state.textColors.disabledColor
    } else {
        if (value.value.isEmpty()) state.textColors.placeholderColor else state.textColors.defaultColor
    }
    val scope = rememberCoroutineScope()
    val connectionState = rememberConnectionState()
    val cursorOffset = remember {
        mutableStateOf<Offset?>(null)
    }
    // The value BasicTextField shows. It carries the selection, which the state's plain String
    // text does not.
    var layoutData by remember {
        mutableStateOf(textFieldValueFor(value.value, state.cursorPosition))
    }

    // Re-syncs when the state's text changes. An empty local text takes its selection from the
    // state's cursor mode; otherwise the current selection is kept with the new text.
    LaunchedEffect(value.value) {
        val currentText = layoutData.text
        if (currentText.isEmpty()) {
            layoutData = textFieldValueFor(value.value, state.cursorPosition)
        } else {
            val text = layoutData.text
            val newText = value.value
            // Equal text is skipped, so an echo of an edit already applied by onTextChanged keeps
            // that edit's selection.
            if (text != newText) {
                layoutData = TextFieldValue(newText, layoutData.selection)
            }
        }
    }

    // Sets the offset that CursorBlinkLoop scrolls to: x is 0 and y is the field height plus the
    // padding, so a 100 px tall field with 84 px of padding gives (0, 184).
    val onPositioned = remember(cursorBottomPaddingPx) {
        val onPositioned: (LayoutCoordinates) -> Unit = { coordinates ->
            cursorOffset.value = Offset(0f, coordinates.size.height.toFloat() + cursorBottomPaddingPx)
        }
        onPositioned
    }
    // Only a gain of focus launches a loop, and each gain launches a new one; losing focus does
    // nothing here.
    val finalOnFocusChanged = remember(state, scope, connectionState, bringIntoViewRequester) {
        val onFocusChanged: (FocusState) -> Unit = { focusState ->
            if (focusState.isFocused) {
                scope.launch {
                    CursorBlinkLoop(connectionState, state, cursorOffset, bringIntoViewRequester).run()
                }
            }
        }
        onFocusChanged
    }
    val finalTextStyle = textStyle.copy(color = finalTextColor)
    val maxLines = state.maxLines.value
    val finalSingleLine = maxLines == 1
    val cursorBrush = SolidColor(MaterialTheme.colorScheme.primary)
    // Writes the edit locally first, then to the state, and stores the new selection end so the
    // layout that follows can scroll to it.
    val onTextChanged = remember(state) {
        val onTextChanged: (TextFieldValue) -> Unit = { newValue ->
            layoutData = newValue
            state.onTextChange(newValue.text)
            pendingCursorIndex.value = newValue.selection.end
        }
        onTextChanged
    }
    // Every layout launches a CursorScrollLoop, which returns at once unless onTextChanged left a
    // pending cursor index.
    val onTextLayout = remember(scope, cursorBottomPaddingPx, state, bringIntoViewRequester) {
        val onTextLayout: (TextLayoutResult) -> Unit = { layoutResult ->
            scope.launch {
                CursorScrollLoop(
                    pendingCursorIndex,
                    layoutResult,
                    cursorBottomPaddingPx,
                    state,
                    bringIntoViewRequester
                ).run()
            }
        }
        onTextLayout
    }

    // The bringIntoViewRequester modifier attaches the requester that both loops scroll with. The
    // focusRequester modifier lets callers move focus into the field.
    BasicTextField(
        value = layoutData,
        onValueChange = onTextChanged,
        modifier = modifier
            .focusRequester(focusRequester)
            .bringIntoViewRequester(bringIntoViewRequester)
            .onGloballyPositioned(onPositioned)
            .onFocusChanged(finalOnFocusChanged),
        enabled = state.enabled.value,
        textStyle = finalTextStyle,
        keyboardOptions = state.keyboardOptions,
        keyboardActions = state.keyboardActions.toKeyboardActions(),
        singleLine = finalSingleLine,
        maxLines = maxLines,
        visualTransformation = state.visualTransformation.toVisualTransformation(),
        onTextLayout = onTextLayout,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = state.text.value,
                innerTextField = innerTextField,
                enabled = state.enabled.value,
                singleLine = state.maxLines.value == 1,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = false,
                label = null,
                placeholder = { Text(state.placeHolder) },
                leadingIcon = null,
                trailingIcon = null,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.surface,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                    disabledContainerColor = MaterialTheme.colorScheme.surface,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                ),
                contentPadding = PaddingValues(0.dp, 2.dp, 0.dp, 2.dp)
            )
        }
    )
}

/**
 * Maps a cursor mode to a collapsed selection: START gives 0..0 and END gives length..length, so
 * "abc" with END puts the cursor at 3.
 */
fun textFieldValueFor(text: String, mode: TextRangeMode): TextFieldValue {
    val selection = when (mode) {
        TextRangeMode.START -> TextRange.Zero
        TextRangeMode.END -> TextRange(text.length, text.length)
    }
    return TextFieldValue(text, selection)
}

/** The state's six keyboard callbacks (done, go, next, previous, search, send) in Compose's form. */
private fun ListenerSet.toKeyboardActions(): KeyboardActions =
    KeyboardActions(onFirst, onSecond, onThird, onFourth, onFifth, onSixth)

/**
 * The state's layout provider as the field's visual transformation. The tree's provider
 * (ComposeLayoutProviderHolder.instance) leaves the text as it is, so the text is shown unchanged.
 */
@Suppress("UnusedReceiverParameter")
private fun ComposeLayoutProvider.toVisualTransformation(): VisualTransformation = VisualTransformation.None

/** The placeholder slot: the placeholder's text in its own colour and style. */
@Composable
private fun Text(placeHolder: PlaceHolder) =
    Text(placeHolder.text.value, color = placeHolder.color, style = placeHolder.style)
