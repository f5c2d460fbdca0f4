package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A consent row (ConsentSuccessScreen): the title over its content text, and a switch beside them.
 * A disabled switch keeps its checked state and ignores taps.
 * (Kept apart from ToggleRow.kt's chats list, so the consent screen does not hang on that list's names.)
 */
@Composable
fun ToggleRow(
    title: String,
    content: String,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    androidx.compose.foundation.layout.Row(
        modifier = modifier,
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        androidx.compose.foundation.layout.Column(modifier = Modifier.weight(1f)) {
            androidx.compose.material3.Text(
                text = title,
                style = androidx.compose.material3.MaterialTheme.typography.titleSmall,
            )
            androidx.compose.material3.Text(
                text = content,
                style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
            )
        }
        androidx.compose.material3.Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
        )
    }
}
