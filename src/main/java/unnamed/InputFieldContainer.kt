package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * An input field's frame (InboxComposablesKt2's StateSurface): the [label] above the [content],
 * in the error colour when [isError]; the optional leading and trailing parts sit before and after
 * the content.
 */
@Composable
internal fun InputFieldContainer(
    modifier: Modifier,
    leading: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
    isError: Boolean,
    label: String,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        Text(
            text = label,
            color = if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
        leading?.invoke()
        content()
        trailing?.invoke()
    }
}
