package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** material3's FilterChipDefaults under its lost name, in the short forms ChipButton calls. */
object HZ0 {
    /** The chip's border: [borderColor] / [borderWidth] unselected, [selectedBorderColor] / [selectedBorderWidth] selected. */
    @Composable
    fun a(
        enabled: Boolean,
        selected: Boolean,
        borderColor: Color,
        selectedBorderColor: Color,
        borderWidth: Dp,
        selectedBorderWidth: Dp,
    ): BorderStroke = FilterChipDefaults.filterChipBorder(
        enabled = enabled,
        selected = selected,
        borderColor = borderColor,
        selectedBorderColor = selectedBorderColor,
        borderWidth = borderWidth,
        selectedBorderWidth = selectedBorderWidth,
    )

    /** The chip's container and label colours, unselected and selected. */
    @Composable
    fun b(
        containerColor: Color,
        labelColor: Color,
        selectedContainerColor: Color,
        selectedLabelColor: Color,
    ): SelectableChipColors = FilterChipDefaults.filterChipColors(
        containerColor = containerColor,
        labelColor = labelColor,
        selectedContainerColor = selectedContainerColor,
        selectedLabelColor = selectedLabelColor,
    )
}
