/*
 * Emits a 52 dp title row, a divider and a subtitle row as siblings in the caller's layout scope,
 * so how they stack depends on the enclosing container. Only the info icon reacts to clicks.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Interactive card content: a title row with a clickable icon, a divider
 * and a subtitle row.
 *
 * @param title card title
 * @param subtitle card description
 * @param onClick click listener of the icon next to the title
 */
@Composable
internal fun InteractiveCardContent(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {
    // The fixed height equals the icon's touch area: 16 + 20 + 16 = 52 dp.
    Row(
        modifier = Modifier.height(52.dp),
    ) {
        // Weight 1 gives the title all the width the icon leaves, and a long title ends with an
        // ellipsis on one line.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp)
                .align(Alignment.CenterVertically),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
        )
        // Clip precedes clickable so the ripple is circular, and padding after clickable keeps the
        // 16 dp margin inside the touch target.
        Icon(
            modifier = Modifier
                .clip(CircleShape)
                .clickable { onClick() }
                .padding(16.dp)
                .height(20.dp)
                .align(Alignment.CenterVertically),
            painter = painterResource(R.drawable.ic_info2),
            contentDescription = "",
            tint = MaterialTheme.colorScheme.accentColor,
        )
    }
    HorizontalDivider()
    Row {
        // The subtitle wraps to at most three lines and the row's height follows it, unlike the
        // title row.
        Text(
            text = subtitle,
            modifier = Modifier
                .weight(1f)
                .padding(start = 15.dp, top = 10.dp, bottom = 10.dp)
                .align(Alignment.CenterVertically),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The chevron has no click handler.
        Icon(
            modifier = Modifier.padding(16.dp),
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = "",
            tint = MaterialTheme.colorScheme.accentColor,
        )
    }

}
