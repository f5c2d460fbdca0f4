package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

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
