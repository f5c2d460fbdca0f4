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
