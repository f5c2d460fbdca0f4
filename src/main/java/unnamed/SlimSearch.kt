package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

/**
 * The inbox filter header's one-line search field (FilterHeader) over a [SearchBar] state: material3's TextField
 * showing the state's input and placeholder; each edit goes through the state's onValueChangeInterceptor
 * (as ClearIconContent does); focus is written back to hasFocus. The four optional slots are the field's
 * trailing content, label, leading icon and supporting text.
 */
@Composable
fun SlimSearch(
    modifier: Modifier,
    state: SearchBar,
    trailingContent: (@Composable () -> Unit)?,
    label: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    supportingText: (@Composable () -> Unit)?,
) {
    val placeHolder = state.placeHolder
    TextField(
        value = state.input.value,
        onValueChange = { state.input.value = state.onValueChangeInterceptor(it) },
        modifier = modifier
            .focusRequester(state.focusRequester)
            .onFocusChanged { state.hasFocus.value = it.isFocused },
        enabled = state.isEnabled.value,
        label = label,
        placeholder = if (placeHolder != null) { { Text(placeHolder) } } else null,
        leadingIcon = leadingIcon,
        trailingIcon = trailingContent,
        supportingText = supportingText,
        visualTransformation = state.visualTransformation,
        singleLine = state.maxLines.value == 1,
        maxLines = state.maxLines.value,
    )
}
