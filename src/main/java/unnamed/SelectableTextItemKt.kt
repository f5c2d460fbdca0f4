/*
 * Composable row with a radio toggle followed by a text label; tapping either one calls onClick
 * with the label text. The two share one interaction source, so both react to the same press. The
 * label is drawn at half alpha when disabled, and by default the colors come from the theme's
 * selected and unselected accents.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The default colors pass selectedAccent in the first and third slots of radioToggleColors and
 * unselectedAccent in the second and fourth.
 */
@Composable
fun SelectableTextItem(
    modifier: Modifier,
    selected: Boolean,
    text: String,
    style: TextStyle2,
    enabled: Boolean = true,
    colors: ColorSet2 = radioToggleColors(
        LocalAppColorScheme.current.selectedAccent,
        LocalAppColorScheme.current.unselectedAccent,
        LocalAppColorScheme.current.selectedAccent,
        LocalAppColorScheme.current.unselectedAccent
    ),
    onClick: (String) -> Unit
) {
    // Shared by the radio button and the label so both show the same interaction state
    val interactionSource = remember { MutableInteractionSource() }
    // Children are centered vertically; the toggle is fixed at 22 dp and the label starts 10 dp
    // after it.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically, content = {
        RadioToggle(
            selected = selected, onClick = { onClick(text) }, modifier = Modifier.size(22.dp),
            enabled = enabled, colors = colors, interactionSource = interactionSource
        )
        StyledText(
            text = text,
            modifier = Modifier
                .selectable(
                    selected = selected,
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    role = null,
                    onClick = { if (enabled) onClick(text) }
                )
                .padding(start = 10.dp),
            color = if (enabled) {
                LocalAppColorScheme.current.contentColor
            } else {
                // When disabled, the label keeps the theme's content color at 50% alpha.
                LocalAppColorScheme.current.contentColor.copy(alpha = 0.5f)
            },
            style = style
        )
    })
}
