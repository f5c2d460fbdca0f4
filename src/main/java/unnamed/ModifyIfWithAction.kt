/*
 * Adds throttleClickable to the given modifier, with a handler that calls the stored action.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifyIfWithAction(val action: () -> Unit) {
    @Composable
    operator fun invoke(p1: Modifier): Modifier = p1.throttleClickable(action = { action() })
}
