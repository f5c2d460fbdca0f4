package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The colours of a [ChoiceButton]: its radio button's. */
typealias ChoiceButtonColors = RadioButtonColors

/** One answer of a yes/no choice: a radio button with its label; a tap on the button selects it. */
@Composable
fun ChoiceButton(
    modifier: Modifier,
    isSelected: Boolean,
    label: String,
    enabled: Boolean,
    colors: ChoiceButtonColors,
    onClick: () -> Unit,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = isSelected, onClick = onClick, enabled = enabled, colors = colors)
        Text(text = label)
    }
}
