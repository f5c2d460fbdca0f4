/*
 * Lays out a rounded info card: a fixed icon to the left of a column with an optional title and
 * description, all tinted onSurfaceVariant so they read on the card's colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * An info box (the jobs tab's explanation, CurrencyLabelContent): the info icon beside a bold [title]
 * over its [description], on the surface variant colour with rounded corners. A null title or
 * description leaves its line out.
 */
@Composable
fun InfoBox(
    modifier: Modifier = Modifier,
    title: String?,
    description: String?,
) {
    // The rounded background is drawn before the padding, so the 16 dp inset falls inside the
    // coloured card; fillMaxWidth follows the caller's modifier.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The icon stays 18 dp whatever the text height, and spacedBy(12.dp) keeps 12 dp between
        // it and the text column.
        Icon(
            painter = painterResource(R.drawable.ic_info_outlined),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // spacedBy only adds its 4 dp between children that are emitted, so a missing title or
        // description leaves no stray gap; with both null the column is empty beside the icon.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            if (title != null) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            if (description != null) {
                Text(
                    text = description,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}
