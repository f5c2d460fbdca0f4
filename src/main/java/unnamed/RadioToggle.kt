/*
 * Builds radio buttons whose four colours travel in one ColorSet2. radioToggleColors packs the
 * colours in positional order, and RadioToggle unpacks them into material3's
 * RadioButtonDefaults.colors while passing its other arguments through unchanged.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.RadioButton as MaterialRadioButton

/**
 * The four colours of a [RadioToggle], in [ColorSet2]'s slots: selected, unselected, disabled
 * selected, disabled unselected.
 */
fun radioToggleColors(
    selectedColor: Color,
    unselectedColor: Color,
    disabledSelectedColor: Color,
    disabledUnselectedColor: Color,
): ColorSet2 = ColorSet2(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor)

/** A material3 radio button drawn in [colors] (see [radioToggleColors] for the slots). */
@Composable
fun RadioToggle(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ColorSet2,
    interactionSource: MutableInteractionSource? = null,
) {
    // ColorSet2's slot names differ from the radio roles they carry here: backgroundColor is
    // selected, contentColor is unselected, borderColor is disabled selected, and disabledColor is
    // disabled unselected, matching radioToggleColors' order. A null onClick leaves the material3
    // button non-interactive.
    MaterialRadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = RadioButtonDefaults.colors(
            selectedColor = colors.backgroundColor,
            unselectedColor = colors.contentColor,
            disabledSelectedColor = colors.borderColor,
            disabledUnselectedColor = colors.disabledColor,
        ),
        interactionSource = interactionSource,
    )
}
