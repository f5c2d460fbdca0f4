package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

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
