package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A profile section's header as a list item (UrlContent): the title with its badge and the action icon that
 * calls [onClick], the label below it, drawn by the sections' shared header (UploadItemContent).
 */
@Composable
fun LinksAsListItem(
    title: String?,
    label: String?,
    badge: ProfileOverviewBadge?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = UploadItemContent(
    modifier = modifier,
    title = title,
    subtitle = label,
    badge = badge,
    onClick = onClick,
)
