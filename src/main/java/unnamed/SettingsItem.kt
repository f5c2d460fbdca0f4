package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Badge
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * One row of the account settings list (AccountSettingsBody): the setting's icon, its [title] with the [subtitle]
 * below when it has text, and a badge at the end while [showBadge] is set, carrying [badgeCount] when it is above 0.
 * The caller's [modifier] makes the row tappable.
 */
@Composable
fun SettingsItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    iconUrl: String?,
    showBadge: Boolean,
    badgeCount: Int,
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!iconUrl.isNullOrEmpty()) {
            AsyncImage(model = iconUrl, contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(16.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            if (!subtitle.isNullOrEmpty()) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        if (showBadge) {
            Spacer(Modifier.width(8.dp))
            Badge {
                if (badgeCount > 0) Text(badgeCount.toString())
            }
        }
    }
}

/** The line under each account settings row: [thickness] in dp, in [color]. */
@Composable
fun SettingsDivider(modifier: Modifier = Modifier, thickness: Int, color: Color) =
    HorizontalDivider(modifier = modifier, thickness = thickness.dp, color = color)
