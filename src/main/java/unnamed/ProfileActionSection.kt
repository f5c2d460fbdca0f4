package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The profile overview's action item (ProfileTabItemHost), in the sibling sections' form: the titled
 * header (a tap opens the item's edit URL) over the description, which [onAction] opens in full.
 */
@Composable
fun ProfileActionSection(
    modifier: Modifier,
    item: ProfileActionItem,
    onUrlAction: (String) -> Unit,
    onAction: () -> Unit,
) {
    Column(modifier = modifier) {
        UploadItemContent(
            title = item.title,
            badge = item.badge
        ) {
            item.editUrl?.let(onUrlAction)
        }
        if (item.description.hasText()) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = item.description.orEmpty(),
                modifier = Modifier.clickableItem(onAction),
                color = LocalTheme.current.onSurface,
                style = LocalTypography.current.bodyLarge,
                // Closed, the description shows the overview's usual four lines.
                maxLines = if (item.isExpanded.value) Int.MAX_VALUE else 4,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
