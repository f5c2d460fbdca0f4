package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable
fun InReviewLabel(modifier: Modifier = Modifier) {
	ChipText(
		modifier = modifier,
		color = LocalAppColors.current.chipTextColor(),
		backgroundColor = LocalAppColors.current.chipBackground,
		text = "in Prüfung",
		typography = LocalAppTypography.current.bodyMedium,
	)
}

/**
 * [ChipText] under the argument names this label passes (text colour `color`, text style `typography`);
 * modifier last, so its signature differs from the public one (the call names every argument).
 */
@Composable
private fun ChipText(
	color: Color,
	backgroundColor: Color,
	text: String,
	typography: TextStyle,
	modifier: Modifier = Modifier,
) = ChipText(modifier = modifier, textColor = color, backgroundColor = backgroundColor, text = text, style = typography)

/** The chip's text colour: the same as InPruefungBadge's "in Prüfung" chip ([ColorReaders.getBadgeTextColor]). */
private fun ColorScheme.chipTextColor(): Color = ColorReaders.getBadgeTextColor(this)

/** The chip's background: the same as InPruefungBadge's "in Prüfung" chip ([o]). */
private val ColorScheme.chipBackground: Color get() = o
