/*
 * Builds the touch-interop modifier for a composable, keeping one TouchInteropFilter across
 * recompositions. On each call it refreshes the touch callback and relinks the intercept request
 * to the node.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class PointerModifierFactory(
    private val onTouch: (MotionEvent) -> Boolean,
    private val pointerNode: TouchInterceptRequest?
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // remember keeps the same node on every recomposition, so only its fields are updated.
        val node = remember { TouchInteropFilter() }
        node.onTouch = onTouch
        val pointerNode2 = node.pointerNode
        // Clears the old request's back-reference first, so a replaced request no longer points at
        // this node.
        if (pointerNode2 != null) {
            pointerNode2.flagHolder = null
        }
        node.pointerNode = pointerNode
        if (pointerNode != null) {
            pointerNode.flagHolder = node
        }
        // The filter node itself is returned as the Modifier.
        return node
    }
}
