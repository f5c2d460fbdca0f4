/*
 * Draws a full-width row with a fixed "Label" text at the start and, when a painter is supplied, a
 * circular clickable icon at the end. The enabled flag drives the whole look. When it is false,
 * both text and icon drop to half alpha, the ripple is removed and taps are swallowed, but the
 * icon keeps its place and size.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

object LabeledIconButtons {
    @Composable
    fun LabeledIconButton(
        modifier: Modifier,
        enabled: Boolean,
        painter: Painter?,
        onIconClick: () -> Unit
    ) {
        Row(
            modifier = modifier.fillMaxWidth().padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Vertical centering applies only to the text; the row itself has no vertical
            // alignment set.
            Text(
                "Label",
                Modifier.align(Alignment.CenterVertically).padding(start = 15.dp),
                color =
                    if (enabled) {
                        MaterialTheme.colorScheme.textPrimary
                    } else {
                        // Disabled text uses the same color at alpha 0.5, matching the icon tint
                        // below.
                        MaterialTheme.colorScheme.textPrimary.copy(alpha = 0.5f)
                    },
                style = MaterialTheme.typography.headlineLarge
            )
            // With a null painter only the label is drawn, and SpaceBetween leaves it at the
            // start.
            if (painter != null) {
                // Remembered so the same interaction source survives recomposition. It exists only
                // while the painter is non-null because it is created inside this branch.
                val interactionSource = remember { MutableInteractionSource() }
                // The click handler stays attached even when disabled. The lambda checks enabled
                // itself, and remember keyed on enabled and onIconClick rebuilds it only when
                // either key changes.
                Icon(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 25.dp)
                        .size(35.dp)
                        .clip(CircleShape)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = if (enabled) ripple() else null,
                            onClick = remember(enabled, onIconClick) {
                                { if (enabled) onIconClick() }
                            }
                        ),
                    tint =
                        if (enabled) {
                            MaterialTheme.colorScheme.iconPrimary
                        } else {
                            MaterialTheme.colorScheme.iconPrimary.copy(alpha = 0.5f)
                        }
                )
            }
        }
    }
}
