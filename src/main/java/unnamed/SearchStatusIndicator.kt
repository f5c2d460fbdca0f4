package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction

/** The chat search's selected status filter as its icon (shown by the search panel while a status is selected). */
@Composable
fun SearchStatusIndicator(state: ChatSearchStateHolder) {
    val status = state.status.value ?: return
    ProfileIconContent(status)
}

/**
 * The chat search's single-line query field: shows [value], reports each edit to [onValueChange], [placeholder]
 * while empty, the keyboard's search action to [keyboardActions]; a click on the field's container runs
 * [onParentClick]. [enabled] is the flag the field takes the focus by on its first composition (as SearchFieldKt3's
 * field, this one's 8-argument twin that the debug menu's panel calls), not the field's enabled state: it stays editable.
 */
@Composable
fun SearchTextField(
    modifier: Modifier,
    onValueChange: (String) -> Unit,
    placeholder: String,
    enabled: Boolean,
    value: MutableState<String>,
    focusRequester: FocusRequester,
    keyboardActions: KeyboardActions,
    onParentClick: () -> Unit,
) {
    Box(modifier = modifier.clickable(onClick = onParentClick)) {
        TextField(
            value = value.value,
            onValueChange = onValueChange,
            modifier = Modifier.focusRequester(focusRequester),
            singleLine = true,
            placeholder = { Text(text = placeholder) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = keyboardActions,
        )
    }
    LaunchedEffect(Unit) { searchFieldEffect(enabled, focusRequester) }
}
