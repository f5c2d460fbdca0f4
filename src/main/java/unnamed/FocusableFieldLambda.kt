package unnamed

import androidx.compose.foundation.focusable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * Lays out [content] in a container whose modifier tracks layout, focus, pointer and key input
 * for the given selection state.
 * @param modifier Modifier to be applied to the container.
 * @param selectionOption Selection state the container reacts to.
 * @param content Composable lambda representing the content to be displayed inside the container.
 */
@Composable
fun FocusableFieldLambda(modifier: Modifier, selectionOption: SelectionState, content: @Composable () -> Unit) {
    val onRelease = { selectionOption.onRelease() }
    // The tap detector is present only while hasFocus is true; toggling focus adds or removes it.
    val pointerModifier = if (selectionOption.hasFocus) {
        Modifier.pointerInput(Unit) { detectNonConsumingTap { onRelease() } }
    } else {
        Modifier
    }
    val onSelectionChange = { selectionOption.onSelectionChange() }
    // focusRequester and onFocusChanged must precede focusable to target and observe this node's
    // focus. The constant pointerInput key keeps the gesture detector from restarting on
    // recomposition.
    val inputModifier = pointerModifier
        .onGloballyPositioned { selectionOption.onPositioned(it) }
        .focusRequester(selectionOption.focusRequester)
        .onFocusChanged { selectionOption.onFocusChanged(it) }
        .focusable()
        .pointerInput(8675309) { detectSelectionGestures(onSelectionChange) }
        .onKeyEvent { selectionOption.onKeyEvent(it) }

    // The magnifier is only added while a handle is dragged in touch mode over a non-empty selection.
    var magnifierModifier: Modifier = Modifier
    if (selectionOption.draggingHandle != null && selectionOption.isInTouchMode) {
        val selection = selectionOption.selection
        if ((selection != null && selection.start != selection.end) && isMagnifierSupported()) {
            // composed runs magnifier() in composition for each element the modifier is applied
            // to.
            magnifierModifier = Modifier.composed { selectionOption.magnifier() }
        }
    }
    val selectionModifier = inputModifier.then(magnifierModifier)

    // The caller's modifier comes first, so its size and padding wrap the selection input
    // handling.
    Container(
        modifier = modifier.then(selectionModifier),
        content = {
            RadioGroupContent(selectionState = selectionOption, content = content)
        }
    )
}
