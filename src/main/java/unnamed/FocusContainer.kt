/*
 * Wraps TextFieldLayout: modifier2 goes to the layout itself, while modifier, the focus requester
 * and the interaction source go to the decoration slot. The default requester and source are
 * remembered, so they persist across recompositions.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

@Composable
fun FocusContainer(
    modifier: Modifier = Modifier,
    modifier2: Modifier,
    state: TextFieldState,
    content: (@Composable () -> Unit)? = null,
    focusRequester: FocusRequester = remember { FocusRequester() },
    interactionSource: SelectionHandler = remember { SelectionHandler() }
) {
    TextFieldLayout(
        modifier2,
        state = state,
        decoration = ComposableSlotLambda(
            0,
            state,
            modifier,
            focusRequester,
            interactionSource
        ),
        content = content
    )
}
