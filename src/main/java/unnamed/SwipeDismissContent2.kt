/*
 * Shows the start or end slot according to the drag state's direction.
 */
package unnamed

import androidx.compose.runtime.Composable

class SwipeDismissContent2(
    val dismissState: AnchoredDragState,
    val startContent: @Composable () -> Unit,
    val endContent: @Composable () -> Unit
) {
    @Composable
    fun ButtonScope.invoke() {
        // Ordinal 0 shows startContent, 1 shows endContent, and any other value shows nothing.
        when (dismissState.direction().ordinal) {
            0 -> startContent()
            1 -> endContent()
        }
    }
}
