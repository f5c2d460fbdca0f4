/*
 * Shows text in the theme's bodyLarge style with the caller's colour. The FontWeight parameter
 * named tint sets the font weight.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
fun RowScope.PrimaryButtonText(
    text: String,
    color: Color,
    tint: FontWeight,
) {
    androidx.compose.material3.Text(
        text = text,
        style = LocalTypography.current.bodyLarge,
        color = color,
        fontWeight = tint,
    )
}
