/*
 * Lays out an item block: a header row with an optional one-line title, an optional badge and an
 * optional trailing clickable icon, then optional subtitle and footer lines. Each part is emitted
 * only when its text passes ColorAndTextUtils.isNotEmpty or its value is non-null. The 16dp
 * spacers are emitted together with the parts they precede, so an absent part leaves no gap. The
 * header uses SpaceBetween so the icon sits at the far end while the title group shrinks to fit.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun UploadItemContent(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String? = null,
    footer: String? = null,
    badge: ProfileOverviewBadge? = null,
    onClick: (() -> Unit)?,
) {
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // With fill set to false, the title group takes only the width it needs, up to
            // whatever the icon leaves free, so SpaceBetween can push the icon to the end.
            Row(
                modifier = Modifier.weight(1f, fill = false),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (ColorAndTextUtils.isNotEmpty(title)) {
                    // The title's own weight is measured after the badge and spacer, so the title
                    // shrinks and ellipsizes on one line while the badge keeps its full width.
                    Text(
                        modifier = Modifier.weight(1f, fill = false),
                        text = title,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.displayMedium,
                    )
                }
                if (badge != null) {
                    Spacer(Modifier.width(16.dp))
                    // The Transparent fallback only satisfies the nullable tint type inside the
                    // lambda, since modifyIf is given the tint-not-null check.
                    Text(
                        modifier = Modifier.modifyIf(badge.tint != null) {
                            // Outline the badge in its tint colour
                            border(1.dp, badge.tint ?: Color.Transparent, RoundedCornerShape(16.dp))
                                .padding(horizontal = 8.dp, vertical = 2.dp)
                        },
                        text = badge.label,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            if (onClick != null) {
                Spacer(Modifier.width(16.dp))
                // Remembering with onClick as the key keeps the same wrapper lambda across
                // recompositions until a different onClick is passed.
                val onIconClick = remember(onClick) { { onClick() } }
                Icon(
                    painter = painterResource(2131231382),
                    contentDescription = null,
                    modifier = Modifier.clickableItem(onIconClick),
                )
            }
        }
        if (ColorAndTextUtils.isNotEmpty(subtitle)) {
            Spacer(Modifier.height(16.dp))
            // orEmpty only satisfies Text's non-null parameter, because this branch runs after the
            // emptiness check.
            Text(
                modifier = Modifier,
                text = subtitle.orEmpty(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        if (ColorAndTextUtils.isNotEmpty(footer)) {
            Spacer(Modifier.height(16.dp))
            // The footer uses onSurfaceVariant, which sets it apart from the subtitle's onSurface
            // color.
            Text(
                text = footer.orEmpty(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
