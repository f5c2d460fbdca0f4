/*
 * Stacks a labeled icon button, a yes/no radio dialog, a divider and an animated label in a
 * full-width, top-aligned column. All four follow the same checked flag, and the divider and label
 * also take isError. The radio callback is wrapped in a StringFunctionAdapter, and the icon click
 * is a ZeroInstantSupplier built from the painter.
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

@Composable
fun RadioFieldGroupContent(
    modifier: Modifier = Modifier,
    yesModifier: Modifier = Modifier,
    dialogModifier: Modifier = Modifier,
    painter: LabelIcon,
    checked: Boolean,
    isError: Boolean,
    selectedItem: String,
    chipColors: RadioChipColors = RadioChipColorsDefaults.colors(
        selectedColor = LocalAppColors.current.selectionColor,
        unselectedColor = if (isError) LocalAppColors.current.error else LocalAppColors.current.unselectedColor
    ),
    onRadioButtonClick: (String) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LabeledIconButton(
            modifier = yesModifier,
            selected = checked,
            icon = painter,
            onClick = remember(painter) { ZeroInstantSupplier(painter) },
        )
        YesNoRadioDialog(
            modifier = dialogModifier,
            isChecked = checked,
            selectedItem = selectedItem,
            chipColors = chipColors,
            null,
            null,
            onDismiss = remember(onRadioButtonClick) { StringFunctionAdapter(onRadioButtonClick) }
        )
        DrawDivider(
            checked = checked,
            isError = isError
        )
        // The label is indented 15dp from the start edge and always gets the same fixed text.
        animatedLabel(
            modifier = Modifier.padding(start = 15.dp),
            selected = checked,
            label = "Error text",
            isError = isError
        )
    }
}
