/*
 * Returns a PaddingValuesModifier built from the current ViewTracker's insetState, remembered so
 * it is rebuilt only when the tracker changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ViewRememberFactory {
    @Composable operator fun invoke(modifier: Modifier): PaddingValuesModifier {
        val viewTracker = ViewTracker.current()

        return remember(viewTracker) {
            PaddingValuesModifier(viewTracker.insetState)
        }
    }
}
