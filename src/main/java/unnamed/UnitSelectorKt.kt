/*
 * Draws a two-option radio selector, "pauschal" and "pro Einheit", as one full-width row of equal
 * halves split by a vertical divider. The caller owns the selection: it passes selectedItem in and
 * gets the tapped label back through onRadioButtonClick. The highlighted option changes only when
 * the caller passes a new selectedItem.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The default colors use primary when selected and inactiveColor when not, with the same pair for
 * the disabled states.
 */
@Composable
fun UnitSelector(
    modifier: Modifier,
    selectedItem: String,
    colors: RadioButtonColors = RadioButtonDefaults.colors(
        selectedColor = MaterialTheme.colorScheme.primary,
        unselectedColor = MaterialTheme.colorScheme.inactiveColor,
        disabledSelectedColor = MaterialTheme.colorScheme.primary,
        disabledUnselectedColor = MaterialTheme.colorScheme.inactiveColor
    ),
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    onRadioButtonClick: (String) -> Unit
) {
    // The caller's modifier is applied first, followed by full width, a clip with rounded top
    // corners, a 1 dp shadow and the background.
    Row(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 2.dp, topEnd = 2.dp))
                .shadow(1.dp)
                .background(MaterialTheme.colorScheme.background)
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selection is an exact string match, so a selectedItem other than the two labels leaves
        // both options unselected. The label passed back is the same string compared here.
        UnitSelectorOption(
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            selected = selectedItem == "pauschal",
            text = "pauschal",
            textStyle = textStyle,
            enabled = true,
            colors = colors,
            onClick = {
                onRadioButtonClick("pauschal")
            }
        )

        VerticalDivider()

        UnitSelectorOption(
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            selected = selectedItem == "pro Einheit",
            text = "pro Einheit",
            textStyle = textStyle,
            enabled = true,
            colors = colors,
            onClick = {
                onRadioButtonClick("pro Einheit")
            }
        )
    }
}

/** One option of the unit selector: a radio button with its label; the whole row selects it. */
@Composable
fun UnitSelectorOption(
    modifier: Modifier,
    selected: Boolean,
    text: String,
    textStyle: TextStyle,
    enabled: Boolean,
    colors: RadioButtonColors,
    onClick: () -> Unit,
) {
    // selectable on the whole row makes the label part of the touch target and exposes the row as
    // a single radio button to accessibility services.
    Row(
        modifier = modifier.selectable(selected = selected, enabled = enabled, role = Role.RadioButton, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onClick is null, so the button takes no clicks of its own and the row's selectable
        // handles each tap once.
        RadioButton(selected = selected, onClick = null, enabled = enabled, colors = colors)
        Text(text = text, modifier = Modifier.padding(start = 8.dp), style = textStyle)
    }
}
