package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A text button showing [label]; each click calls [onChange], which flips what the label names. */
@Composable
fun ToggleButton(modifier: Modifier = Modifier, label: String, onChange: () -> Unit) {
    TextButton(onClick = onChange, modifier = modifier) {
        Text(label)
    }
}
