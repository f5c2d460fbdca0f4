/*
 * Wires a text field to a shared TextFieldState5 and renders it through TextFieldDecorator2 and
 * TextFieldDecoration. Focus changes go to FocusStateHandler, and the focus and bring-into-view
 * requesters come from the state. Value changes and text layout go to handlers that share one
 * isFocused holder with the decoration.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

object RelocationContainer {
    @JvmStatic
    @Composable
    fun showRelocatableContent(
        modifier: Modifier,
        state: TextFieldState5,
        leadingContent: @Composable () -> Unit,
        trailingContent: (@Composable () -> Unit)? = null,
        supportingContent: @Composable () -> Unit,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    ) {

        val coroutineScope = rememberCoroutineScope()
        // Starts as null and is shared by the value handler, the layout handler and the
        // decoration, so all three see the same value.
        val isFocused = remember { mutableStateOf<Any?>(null) }
        val density = LocalDensity.current
        // Example: at a density of 2, 32 dp becomes 64 px, which is passed to the layout handler.
        val additionalBufferPx = with(density) { 32.dp.roundToPx() }
        // Keyed on state, so a new state gets a fresh handler while recompositions with the same
        // state reuse it.
        val focusChangeHandler = remember(state) { FocusStateHandler(state) }

        val finalModifier = modifier
            .onFocusChanged(focusChangeHandler)
            .focusRequester(state.focusRequester)
            .bringIntoViewRequester(
                state.bringIntoViewRequester
            )
        val onValueChange = remember(state) { ValueChangeHandler(isFocused, state) }
        // Also keyed on scope and buffer, so a density change that alters the pixel buffer
        // rebuilds the handler.
        val onTextLayout = remember(coroutineScope, additionalBufferPx, state) {
            TextLayoutHandler(isFocused, coroutineScope, additionalBufferPx, state)
        }
        // Every field setting is read from the state, and single-line mode is derived from
        // maxLines being exactly 1.
        TextFieldDecorator2(
            value = state.input.value,
            onValueChange = onValueChange,
            modifier = finalModifier,
            keyboardOptions = state.keyboardOptions.value,
            keyboardActions = state.keyboardActions.value,
            singleLine = state.maxLines.value == 1,
            maxLines = state.maxLines.value,
            visualTransformation = state.visualTransformation,
            onTextLayout = onTextLayout,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                TextFieldDecoration(state, leadingContent, trailingContent, isFocused, supportingContent, innerTextField)
            },
        )
    }
}
