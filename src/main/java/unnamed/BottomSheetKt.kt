/*
 * Wraps composable content in a top-start Box whose modifier sends bottom-sheet events to a touch
 * listener built from the given sheet element.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun bottomSheet(
    bottomSheetContent: BottomSheetElement,
    content: @Composable () -> Unit,
) {
    // Keyed on the element, so the listener is rebuilt only when a different element is passed,
    // not on every recomposition.
    val listener = remember(bottomSheetContent) {
        SduiBottomSheetTouchListener(bottomSheetContent)
    }

    Box(
        modifier = Modifier.onBottomSheetEvent(listener),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}
