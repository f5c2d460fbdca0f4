/*
 * Lays out one row: a fixed label coloured by the checked and enabled flags, a radio toggle with
 * its text for each of two choices, and a 35dp icon at the end. A toggle's click passes only the
 * choice's index to onClick, so the caller maps 0 and 1 back to a choice.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * [RadioButtons]' row: the label, the Yes (index 0) / No (index 1) choices and the icon at the end.
 * The label turns to the error colour while checked and enabled, as the sibling choice row's does.
 */
@Composable
fun SegmentedChoiceContent(
    isChecked: Boolean,
    isEnabled: Boolean,
    selectedValue: String,
    colors: ColorSet2,
    onClick: (index: Int) -> Unit,
    icon: Painter,
) {
    // Checked only counts while enabled; checked but disabled falls through to the
    // half-transparent label colour.
    val labelColor = when {
        isChecked && isEnabled -> LocalTheme.current.error
        isEnabled -> LocalTheme.current.labelText
        else -> LocalTheme.current.labelText.copy(alpha = 0.5f)
    }
    Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = "Label", color = labelColor, fontSize = 13.sp, lineHeight = 16.sp)
        // A toggle is selected only when selectedValue equals this exact string, so any other text
        // leaves both unselected.
        listOf("Yes", "No").forEachIndexed { index, choice ->
            RadioToggle(
                selected = selectedValue == choice,
                onClick = { onClick(index) },
                enabled = isEnabled,
                colors = colors,
            )
            Text(choice)
        }
        // Weight 1 takes all remaining width, pushing the icon to the row's end.
        Spacer(Modifier.weight(1f))
        Icon(
            painter = icon,
            contentDescription = "",
            modifier = Modifier.size(35.dp),
            tint = if (isEnabled) LocalTheme.current.iconTint else LocalTheme.current.iconTint.copy(alpha = 0.5f),
        )
    }
}
