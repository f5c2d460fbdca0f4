package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The selectable chip behind ActionButton's chip form, in Material 3's selectable-chip order under
 * that form's parameter names: shape is the label slot, colors its text style, state the chip's
 * shape, interactionSource its thirteen colours (SelectableChipColors' field order), textStyle its
 * elevation, contentPadding its border, elevation its minimum height in dp, border the inner
 * padding (the public FilterChip keeps its own, so it is not applied), typography the interaction
 * source. Hands on to the public FilterChip. (Beside ActionButtonContent.kt's date-picker form, so
 * that ActionButton does not wait on that file's names.)
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ActionButtonContent(
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
    checked: Boolean,
    shape: ComposableLambda?,
    colors: TextStyle3?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    state: BorderShape,
    interactionSource: ColorSet3?,
    textStyle: TextStyleHolder?,
    contentPadding: BorderStroke?,
    elevation: Float,
    border: PaddingValues?,
    typography: MutableInteractionSource,
) {
    val chipColors = interactionSource?.toChipColors() ?: FilterChipDefaults.filterChipColors()
    FilterChip(
        selected = checked,
        onClick = onClick,
        label = {
            ProvideTextStyle(colors ?: LocalTextStyle.current) {
                shape?.invoke(currentComposer, 0)
            }
        },
        modifier = modifier.defaultMinSize(minHeight = elevation.dp),
        enabled = enabled,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        shape = state,
        colors = chipColors,
        elevation = textStyle,
        border = contentPadding,
        interactionSource = typography,
    )
}

/** The thirteen colours, color0..color12, as SelectableChipColors' constructor takes them. */
internal fun ColorSet3.toChipColors(): SelectableChipColors = SelectableChipColors(
    Color(color0),
    Color(color1),
    Color(color2),
    Color(color3),
    Color(color4),
    Color(color5),
    Color(color6),
    Color(color7),
    Color(color8),
    Color(color9),
    Color(color10),
    Color(color11),
    Color(color12),
)
