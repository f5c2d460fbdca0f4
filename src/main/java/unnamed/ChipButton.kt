/*
 * Draws a filter chip whose look follows chipState.selected, with the label and trailing icon
 * built from chipState. A tap flips chipState.applied and then calls onClick.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ChipButton(
    chipState: ChipState, onClick: () -> Unit
) {
    // animateContentSize animates the chip's size whenever its label or icon changes width.
    val modifier = Modifier.animateContentSize()
    val selected = chipState.selected.value
    // The selected container uses the selected border's colour at alpha 0x10 (about 6% opacity),
    // so it shows as a faint tint.
    val colors = FilterChipDefaults.filterChipColors(containerColor = EW(EW.l), labelColor = AppColors.accent, selectedContainerColor = Color(0x10005EA8), selectedLabelColor = AppColors.accent)
    // One width serves both borders, so selecting changes only the border colour.
    val borderWidth = ChipDimens.borderWidth
    val border = FilterChipDefaults.filterChipBorder(
        enabled = true, selected = chipState.selected.value, borderColor = AppColors.accent, selectedBorderColor = Color(0xFF005EA8), borderWidth = borderWidth, selectedBorderWidth = borderWidth
    )
    // Keyed on both arguments, so the click lambda keeps its identity across recompositions. A tap
    // turns the chip's filter on or off, then tells the header.
    val onChipClick = remember(chipState, onClick) { { chipState.applied.value = !chipState.applied.value; onClick() } }

    FilterChip(
        selected, onChipClick, { ChipLabel(chipState) }, modifier, false, null,
        { ChipTrailingIcon(chipState) }, CircleShape, colors, null, border, null
    )
}
