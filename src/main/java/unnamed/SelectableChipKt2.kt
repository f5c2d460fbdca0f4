/*
 * Draws a radio button with a text label; tapping either reports the label text to onClick. One
 * remembered interaction source ties the two together, and a disabled option shows its label at
 * half opacity.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable fun SelectableTextButton(modifier: Modifier, selected: Boolean, text: String, enabled: Boolean, colors: RadioButtonColors, onClick: (String) -> Unit) {
    // Remembered so that the same source survives recomposition and is shared by the radio button
    // and the label.
    val interactionSource = remember { MutableInteractionSource() }
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        RadioButton(
            selected = selected,
            onClick = { onClick(text) },
            modifier = Modifier.size(22.dp),
            enabled = enabled,
            colors = colors,
            interactionSource = interactionSource
        )
        // The label shares the radio button's interaction source, so tapping it selects the option as well
        val selectableModifier = Modifier.selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = { if (enabled) onClick(text) }
        )
        Text(
            text = text,
            modifier = selectableModifier.padding(start = 10.dp),
            color = if (enabled) LocalAppColors.current.textColor else LocalAppColors.current.textColor.copy(alpha = 0.5f),
            style = LocalAppTypography.current.body
        )
    }
}
