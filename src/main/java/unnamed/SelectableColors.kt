package unnamed

import androidx.compose.material3.SelectableChipColors
import androidx.compose.ui.graphics.Color

/**
 * The 13 colours of a selectable chip under the names ComponentColors.textFieldColors gives them, readable one by
 * one (the defaults are cached per colour scheme and overridden one colour at a time). In field order they are
 * Material 3's [SelectableChipColors] (container, label, leading / trailing icon, their four disabled forms, then
 * selected container, disabled selected container, selected label, selected leading / trailing icon), which
 * [toChipColors] builds for the chip (ToggleChip = FilterChip).
 */
class SelectableColors(
    val backgroundColor: Color,
    val focusedTextColor: Color,
    val unfocusedTextColor: Color,
    val disabledTextColor: Color,
    val errorTextColor: Color,
    val focusedIndicatorColor: Color,
    val unfocusedIndicatorColor: Color,
    val disabledIndicatorColor: Color,
    val errorIndicatorColor: Color,
    val focusedLabelColor: Color,
    val unfocusedLabelColor: Color,
    val disabledLabelColor: Color,
    val errorLabelColor: Color,
) {
    /** These colours in Material 3's chip form, in field order. */
    fun toChipColors(): SelectableChipColors = SelectableChipColors(
        backgroundColor,
        focusedTextColor,
        unfocusedTextColor,
        disabledTextColor,
        errorTextColor,
        focusedIndicatorColor,
        unfocusedIndicatorColor,
        disabledIndicatorColor,
        errorIndicatorColor,
        focusedLabelColor,
        unfocusedLabelColor,
        disabledLabelColor,
        errorLabelColor,
    )
}
