package unnamed

import androidx.compose.runtime.Composable

/**
 * The header of the profile's service-tags section: [title], the [subtitle] below it, the badge
 * [icon], and the edit action [onClick] while an [editUrl] is set. It is the profile sections'
 * header, UploadItemContent (as the social media section draws it).
 */
@Composable
fun TagChipsSubmit(
    title: String?,
    subtitle: String?,
    editUrl: String?,
    icon: ProfileOverviewBadge?,
    onClick: () -> Unit,
) = UploadItemContent(
    title = title.orEmpty(),
    subtitle = subtitle,
    badge = icon,
    onClick = if (editUrl != null) onClick else null,
)
