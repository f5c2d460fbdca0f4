package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The line under a radio group (RadioGroupComponents calls it DrawDivider; SeparatorKt's DrawDivider is a list
 * row's divider): the theme's error colour while [isError], else its divider colour, at 38% alpha while disabled,
 * inset 15dp like the group's surface.
 */
@Composable
fun RadioGroupDivider(enabled: Boolean, isError: Boolean) {
    val color = if (isError) LocalTheme.current.errorColor else LocalTheme.current.divider
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 15.dp),
        thickness = 1.dp,
        color = if (enabled) color else color.copy(alpha = 0.38f),
    )
}

/**
 * The radio group's colours in [radioToggleColors]' slots: [selectedColor] for the selected radio, [contentColor]
 * for the unselected ones, and the disabled selected / unselected colours as ARGB ints, 0 (none given) standing
 * for the radio button's default (the content colour at 38% alpha).
 */
fun getButtonColors(selectedColor: Color, contentColor: Color, unselectedColor: Int, disabledColor: Int): ColorSet2 {
    val disabledDefault = contentColor.copy(alpha = 0.38f)
    return radioToggleColors(
        selectedColor = selectedColor,
        unselectedColor = contentColor,
        disabledSelectedColor = if (unselectedColor == 0) disabledDefault else Color(unselectedColor),
        disabledUnselectedColor = if (disabledColor == 0) disabledDefault else Color(disabledColor),
    )
}
