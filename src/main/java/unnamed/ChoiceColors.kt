package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The colours of [RadioButtons]' choices from a selected and an unselected colour (in [radioToggleColors]'
 * slots); the disabled ones are the same at material's disabled alpha (0.38).
 */
fun choiceColors(selectedColor: Color, unselectedColor: Color): ColorSet2 =
    radioToggleColors(selectedColor, unselectedColor, selectedColor.copy(alpha = 0.38f), unselectedColor.copy(alpha = 0.38f))
