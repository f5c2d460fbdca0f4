/*
 * Composable that builds padding, the state's current value and a remembered observer, then passes
 * them to ActionButtons.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding

@Composable
fun ActionButtonContent(state: DateSelectionState) {
    val modifier = Modifier.padding(ActionButtonSize)
    val EvaluatorKey = state.currentValue()
    // Keyed on state, so a new observer is made only when the state object changes.
    val btnDisable = remember(state) { IdleStateObserver(state, 1) }
    ActionButtons(modifier, EvaluatorKey, btnDisable)
}
