package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * material3's FilterChipDefaults in the compiled call form (explicit composer; ExpandableSectionView's filter
 * chip), handing on to FilterChipDefaults as its twin ChipButton does.
 */
object ChipDefaults {
    /** The chip's container and label colours, unselected and selected (FilterChipDefaults.filterChipColors). */
    fun colors(
        containerColor: Color,
        labelColor: Color,
        selectedContainerColor: Color,
        selectedLabelColor: Color,
        composer: Composer,
        changed: Int,
    ): SelectableChipColors {
        val body: @Composable () -> SelectableChipColors =
            { FilterChipDefaults.filterChipColors(containerColor = containerColor, labelColor = labelColor, selectedContainerColor = selectedContainerColor, selectedLabelColor = selectedLabelColor) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> SelectableChipColors).invoke(composer, changed)
    }

    /** The chip's border, unselected and selected (FilterChipDefaults.filterChipBorder). */
    fun border(
        enabled: Boolean,
        selected: Boolean,
        borderColor: Color,
        selectedBorderColor: Color,
        borderWidth: Dp,
        selectedBorderWidth: Dp,
        composer: Composer,
        changed: Int,
    ): BorderStroke {
        val body: @Composable () -> BorderStroke =
            { FilterChipDefaults.filterChipBorder(enabled = enabled, selected = selected, borderColor = borderColor, selectedBorderColor = selectedBorderColor, borderWidth = borderWidth, selectedBorderWidth = selectedBorderWidth) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> BorderStroke).invoke(composer, changed)
    }
}

/** The filter chip's outline width, as ChipButton uses it. */
val chipBorderWidth: Dp get() = ChipDimens.borderWidth

/** The filter chip's shape, as ChipButton uses it (CircleShape). */
val chipShape: RoundedCornerShape get() = CircleShape
