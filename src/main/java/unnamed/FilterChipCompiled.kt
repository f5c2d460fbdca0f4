package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FilterChip
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * material3's FilterChip in the compiled form ExpandableSectionView calls (explicit composer and flags; the label
 * and icons are composable lambdas), as ChipButton calls it: the chip is drawn with the given
 * arguments, in HeaderIcon's / LogoutDialogButton's cast pattern.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun filterChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: Any,
    modifier: Modifier,
    enabled: Boolean,
    leadingIcon: Any?,
    trailingIcon: Any?,
    shape: Shape,
    colors: SelectableChipColors,
    elevation: SelectableChipElevation?,
    border: BorderStroke?,
    interactionSource: MutableInteractionSource?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val content: @Composable () -> Unit = {
        FilterChip(
            selected = selected,
            onClick = onClick,
            label = label as @Composable () -> Unit,
            modifier = modifier,
            enabled = enabled,
            leadingIcon = leadingIcon as (@Composable () -> Unit)?,
            trailingIcon = trailingIcon as (@Composable () -> Unit)?,
            shape = shape,
            colors = colors,
            elevation = elevation,
            border = border,
            interactionSource = interactionSource,
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
