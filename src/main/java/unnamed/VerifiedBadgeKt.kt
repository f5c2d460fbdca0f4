package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A gray chip whose label is fixed text rather than a string resource.
 */
@Composable
fun VerifiedBadge(modifier: Modifier = Modifier) {
    ChipText(
        modifier,
        bgColor = CraftsmenColors.colorGray,
        textColor = ColorKeys.colorScheme.current.onSurface,
        text = "verifiziert",
        textStyle = LocalTypography.current.bodyMedium
    )
}

/** [ChipText] under the argument names this badge passes (chip colour `bgColor` as a packed colour value, `textStyle`). */
@Composable
private fun ChipText(modifier: Modifier, bgColor: Long, textColor: androidx.compose.ui.graphics.Color, text: String, textStyle: androidx.compose.ui.text.TextStyle) =
    ChipText(modifier = modifier, textColor = textColor, backgroundColor = androidx.compose.ui.graphics.Color(bgColor.toULong()), text = text, style = textStyle)
