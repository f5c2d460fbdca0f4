/*
 * Renders one line of small body text, tinted with the theme's primary text color when highlighted
 * and its secondary text color otherwise.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ColoredTextContent(
    text: String,
    highlighted: Boolean
) {
    val theme = LocalTheme.current
    val color = if (highlighted) theme.primaryTextColor else theme.secondaryTextColor
    // Text longer than one line is cut at the first line.
    Text(
        text = text,
        modifier = Modifier,
        color = color,
        maxLines = 1,
        style = LocalTypography.current.bodySmall
    )
}
