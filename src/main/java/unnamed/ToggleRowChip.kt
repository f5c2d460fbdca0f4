package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Material 3's FilterChip in the compiled form its restart lambda (ToggleRowContent) calls:
 * the twelve chip arguments in FilterChip's order (selected, onClick, label, modifier, enabled,
 * leading and trailing icon, shape, colours, elevation, border, interaction source), then the
 * composer and the two changed words. Slots come as compiled (composer, flags) lambdas and the
 * colours as the tree's thirteen-colour ColorSet3, in SelectableChipColors' field order.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ToggleRow(
    selected: Boolean,
    onClick: () -> Unit,
    label: ComposableContent,
    modifier: Modifier,
    enabled: Boolean,
    leadingIcon: ((UiComposer, Int) -> Unit)?,
    trailingIcon: ((UiComposer, Int) -> Unit)?,
    shape: AnimationSpecFactory,
    colors: ColorSet3,
    elevation: TextStyleHolder?,
    border: ColorSpec?,
    interactionSource: SelectionHandler?,
    composer: UiComposer,
    changed: Int,
    changed1: Int,
) {
    val chipColors = colors.toChipColors()
    val leading: (@Composable () -> Unit)? = leadingIcon?.let { slot -> { slot(currentComposer, 0) } }
    val trailing: (@Composable () -> Unit)? = trailingIcon?.let { slot -> { slot(currentComposer, 0) } }
    val content: @Composable () -> Unit = {
        FilterChip(
            selected,
            onClick,
            { label(currentComposer, 0) },
            modifier,
            enabled,
            leading,
            trailing,
            shape,
            chipColors,
            elevation,
            border,
            interactionSource,
        )
    }
    (content as (UiComposer, Int) -> Unit).invoke(composer, changed and 1)
}
