package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

/**
 * [ScrollableTextField] for the tree's own [TextFieldState] (ReviewFormContent's document-upload fields): edits
 * the state's Compose text ([TextFieldState.textState]), takes focus through [focusRequester] when one is given,
 * keeps [TextFieldState.hasFocus] in step, and shows the state's error text below the field while it has an error.
 */
@Composable
fun ScrollableTextField(
    state: TextFieldState,
    lineLimits: TextFieldLineLimits,
    focusRequester: FocusRequester? = null,
    modifier: Modifier = Modifier,
) {
    // The form moves focus here through the state (e.g. when its submit finds this field's error).
    if (focusRequester != null) {
        SideEffect { state.moveFocusLambda = { focusRequester.requestFocus() } }
    }
    // The state's own text follows the edits, for the readers of inputText (the form's upload check).
    LaunchedEffect(state) {
        snapshotFlow { state.textState.text.toString() }.collect { state.inputText.value = it }
    }
    Column(modifier = modifier) {
        ScrollableTextField(
            state = state.textState,
            modifier = (if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
                .onFocusChanged { state.hasFocus.value = it.isFocused },
            lineLimits = lineLimits,
            isError = state.hasError.value,
            readOnly = !state.isEditable.value,
        )
        val error = state.errorText.value
        if (state.hasError.value && !error.isNullOrEmpty()) {
            Text(text = error, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
    }
}
