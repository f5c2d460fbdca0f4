package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The label of a toggle button, from the string resource [label]. */
@Composable
fun ToggleButtonLabel(label: Int) {
    Text(stringResource(label))
}
