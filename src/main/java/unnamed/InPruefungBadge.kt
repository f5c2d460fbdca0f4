package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable
fun InPruefungBadge(modifier: Modifier = Modifier) {
    val colorScheme = ColorKeys.colorsLocalKey.current
    val textStyle = LocalTypography.typographyLocalKey.current.bodyMedium
    // The label is a fixed German literal, not a resource, so it ignores device locale.
    ChipText(
        modifier = modifier,
        color = ColorReaders.getBadgeTextColor(colorScheme),
        background = colorScheme.o,
        text = "in Prüfung",
        style = textStyle
    )
}

/**
 * [ChipText] under the argument names this badge passes (text colour `color`, chip colour `background`);
 * modifier last, so its signature differs from the public one (the call names every argument).
 */
@Composable
private fun ChipText(
    color: Color,
    background: Color,
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
) = ChipText(modifier = modifier, textColor = color, backgroundColor = background, text = text, style = style)
