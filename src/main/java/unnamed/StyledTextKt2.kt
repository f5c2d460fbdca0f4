/*
 * Shows text with an optional icon in a full-width surface card. The card is inset 15 dp
 * horizontally and only its top corners are rounded.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
fun StyledText(modifier: Modifier, text: String, showIcon: Boolean) {
    // Order matters. Padding first keeps the inset outside the card, and clipping before
    // background rounds the painted top corners.
    Surface(
        modifier = modifier
            .padding(horizontal = 15.dp)
            .clip(RoundedCornerShape(topStart = 3.dp, topEnd = 3.dp))
            .background(cardBackgroundColor(DynamicSpacing.ZeroSpacing), RectangleShape)
            .fillMaxWidth(),
        shadowElevation = cardElevation(DynamicSpacing.ZeroSpacing)
    ) {
        // Background and shadow elevation come from the card helpers at zero spacing.
        TextWithIcon(text, showIcon)
    }
}
