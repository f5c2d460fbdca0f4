/*
 * Logs a debug line, then composes content inside ModifiedContainer with the current
 * LocalSheetState, wrapped in ShowSelector with a null argument.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.ServiceSelectorScreens.ShowSelector

@Composable
fun SduiLayout(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    content: @Composable () -> Unit
) {
    Log2.logDebug("BaseSduiLayout | composing")
    val sheetState = LocalSheetState.current
    ShowSelector(null) {
        ModifiedContainer(modifier = modifier, sheetState = sheetState, enabled = enabled, content = content)
    }
}
