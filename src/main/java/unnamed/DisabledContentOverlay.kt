package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/**
 * The disabled look of a container's content (ModifiedContainer while not enabled): drawn at the
 * material disabled alpha, and every pointer event is consumed before the content sees it.
 */
val DisabledContentOverlay: @Composable Modifier.() -> Modifier = {
    alpha(0.38f).pointerInput(Unit) {
        awaitPointerEventScope {
            while (true) {
                awaitPointerEvent(PointerEventPass.Initial).changes.forEach { it.consume() }
            }
        }
    }
}
