/*
 * Lays out a radio group in a full-width column: the radio dialog, a divider, and an error label
 * that is visible only while isError is set. The error flag also switches the default content
 * color to the theme's error color and is passed to the divider.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
// The radios' icon painter (YesNoRadioDialog's icon) and the group's own divider (SeparatorKt's DrawDivider is a row's).
import unnamed.IconPainter as RadioPainter
import unnamed.RadioGroupDivider as DrawDivider

object RadioGroupComponents {
    /**
     * The default colors come from the current theme, with the unselected and disabled colors
     * passed as 0.
     */
    @Composable
    fun RadioGroupWithError(
        modifier: Modifier = Modifier,
        dialogModifier: Modifier = Modifier,
        painter: RadioPainter,
        enabled: Boolean,
        isError: Boolean,
        selectedItem: String,
        colors: ColorSet2 = getButtonColors(
            selectedColor = ThemeColors.selectedColor(LocalTheme.current),
            contentColor = if (isError) LocalTheme.current.errorColor else ThemeColors.defaultContentColor(LocalTheme.current),
            unselectedColor = 0,
            disabledColor = 0
        ),
        onRadioButtonClick: (String) -> Unit,

        ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Remembered once, so the dialog gets the same no-op click lambda across
            // recompositions.
            val onClick = remember { {} }
            // Re-created only when onRadioButtonClick changes, so a stable caller callback yields
            // a stable item handler.
            val onItemClick = remember(onRadioButtonClick) { { item: String -> onRadioButtonClick(item) } }
            YesNoRadioDialog(
                dialogModifier,
                enabled,
                selectedItem,
                colors,
                painter,
                onClick,
                onItemClick
            )

            DrawDivider(
                enabled, isError
            )

            // The label text is fixed; only its visibility follows isError.
            animatedLabel(
                modifier = Modifier.padding(start = 15.dp),
                text = "Error text",
                visible = isError,
                enabled = enabled
            )
        }
    }


}
