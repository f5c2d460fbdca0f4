package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * The line under a field (DropdownField): [text] in [style] while [visible], in the error colour while
 * [isError] and in the content colour otherwise.
 */
@Composable
fun ErrorMessage(text: String, isError: Boolean, visible: Boolean, style: TextStyle) {
    if (!visible) return
    Text(
        text = text,
        color = if (isError) MaterialTheme.colorScheme.error else LocalContentColor.current,
        style = style,
    )
}
