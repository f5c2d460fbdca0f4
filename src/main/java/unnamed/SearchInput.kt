package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp

/**
 * The header's search text field (SearchComposables2.SearchTextField): the typed text of
 * [config], its placeholder while empty, and the leading (search) and trailing (close) icons at
 * its ends. Each change is written to the query state at once (so the field keeps its cursor) and
 * then handed to the config's onValueChange.
 */
@Composable
fun SearchInput(
    config: SearchFieldConfig,
    leadingIcon: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    focusRequester: FocusRequester,
) {
    val maxLines = config.maxLines.value
    BasicTextField(
        value = config.query.value,
        onValueChange = { text ->
            config.query.value = text
            config.onValueChange(text)
        },
        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
        singleLine = maxLines == 1,
        maxLines = maxLines,
        decorationBox = { innerTextField ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                leadingIcon()
                Box(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
                    if (config.query.value.isEmpty()) {
                        Text(text = config.placeholder.text.value, maxLines = 1)
                    }
                    innerTextField()
                }
                trailingIcon()
            }
        },
    )
}
