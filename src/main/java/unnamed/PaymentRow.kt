package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * A clickable list row (DeleteAccountDialogKt's delete-account entry), laid out as MenuRow: the title with its
 * description below, then the trailing [image] in [contentModifier]'s box, and an optional divider under it.
 * [selected] is the call's fourth, positional flag; nothing in the tree tells what it draws, so it draws nothing.
 */
@Composable
fun PaymentRow(
    modifier: Modifier,
    contentModifier: Modifier,
    title: String,
    @Suppress("UNUSED_PARAMETER") selected: Boolean,
    description: String?,
    image: Painter,
    textColor: Color,
    showDivider: Boolean,
    onClick: () -> Unit,
) {
    Column {
        Row(
            modifier = modifier.clickable(onClick = onClick).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, style = MaterialTheme.typography.bodyLarge, color = textColor)
                if (!description.isNullOrEmpty()) {
                    Text(
                        text = description,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
            Image(painter = image, contentDescription = null, modifier = contentModifier)
        }
        if (showDivider) {
            HorizontalDivider()
        }
    }
}
