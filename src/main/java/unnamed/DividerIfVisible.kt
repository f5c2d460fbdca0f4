package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The profile screen's loading bar along its top edge: a 2 dp indeterminate bar while [visible],
 * nothing otherwise (as the other screens' 2 dp loading bars).
 */
@Composable
fun DividerIfVisible(modifier: Modifier, visible: Boolean) {
    if (visible) {
        LinearProgressIndicator(modifier = modifier.height(2.dp))
    }
}
