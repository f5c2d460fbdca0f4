package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged

/**
 * The search field over a [TextFieldState2] (as ScrollableContent's SearchTextField hands it on, in
 * the tree's [TextFieldState] form sharing the same states) that also calls [onFocus] each time the
 * field gains focus: the later rows of ExpandableInputSection (FormComposables2).
 */
@Composable
fun FocusableSearchTextField(
    modifier: Modifier = Modifier,
    textFieldState: TextFieldState2,
    onFocus: () -> Unit,
) {
    val state = remember(textFieldState) { textFieldState.toTextFieldState() }
    SearchTextField(
        modifier = modifier.onFocusChanged { focusState -> if (focusState.isFocused) onFocus() },
        state = state,
    )
}
