package unnamed

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable

/** Shows whether an option is the chosen one (a radio mark; the row around it takes the click). */
@Composable
fun ChoiceIndicator(selected: Boolean) {
    RadioButton(selected = selected, onClick = null)
}
