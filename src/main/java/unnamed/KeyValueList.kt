/*
 * Builds a composable lambda that lists each map entry in one column, laying a key and its text
 * value side by side, or the key alone when the value's text is empty.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

/**
 * Returns content rather than drawing it, so callers must invoke the result inside composition;
 * entries appear in the map's own iteration order.
 */
fun KeyValueList(
    modifier: Modifier,
    values: Map<String, Any>,
    padding: Int
): @Composable () -> Unit = KeyValueList@{
    Column (modifier = modifier) {
        values.forEach {
            // A value whose toString is empty turns the entry into a single full-width line
            // holding only the key.
            if (it.value.toString().isNotEmpty()) {
                Row {
                    val localTypography = LocalTypography.current
                    val theme = LocalTheme.current
                    // The key gets a fixed column of padding dp, so padding 120 gives every key
                    // 120 dp and the values line up whatever the key length.
                    Text(
                        text = it.key,
                        modifier = Modifier.width(padding.dp),
                        color = theme.textColor(),
                        style = localTypography.titleMedium
                    )
                    Text(
                        text = it.value.toString(),
                        modifier = Modifier.padding(end = 8.dp),
                        color = theme.textColor(),
                        style = localTypography.titleMedium
                    )
                }
            } else {
                Text(
                    text = it.key,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 8.dp),
                    color = LocalTheme.current.textColor(),
                    style = LocalTypography.current.titleMedium
                )
            }
        }
    }
}
