/*
 * Stacks an optional title in the secondary text colour over a full-width CardSection inside one
 * Column; the caller's modifier goes on the Column, and the content lambda goes unchanged to the
 * section.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A card section (CardSection) with a title above it while [showTitle] (StateComponents' ItemCard:
 * the holder's subtitle).
 */
@Composable
fun InteractiveCard(
    modifier: Modifier,
    showTitle: Boolean,
    title: String?,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        // A null title is skipped even when showTitle is true, which leaves only the section.
        if (showTitle && title != null) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 8.dp),
                color = LocalTheme.current.textSecondary,
                style = LocalTypography.current.bodyMedium,
            )
        }
        // The section always fills the Column's width, whatever width the caller's modifier gives.
        CardSection(modifier = Modifier.fillMaxWidth(), content = content)
    }
}
