/*
 * Shows a fixed German warning text as a chip. It uses the theme's warning text and background
 * colours and bodyMedium typography.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ProofMissingMessage(
    modifier: Modifier = Modifier,
) {
    ChipText(
        modifier = modifier,
        textColor = ColorKeys.current.warningText,
        backgroundColor = ColorKeys.current.warningBackground,
        text = "Pflichtnachweis fehlt",
        style = LocalTypography.current.bodyMedium,
    )
}
