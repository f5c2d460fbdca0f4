/*
 * Builds a composable that lays out the anchored overlay content with OverlayMeasurePolicy and
 * marks the node as a popup for accessibility. On each global positioning it passes the node's
 * window x and root y to the overlay view. The content stays fully transparent until that view
 * reports it can calculate the position.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.semantics.semantics

fun layoutLambda(
    layoutState: OverlayView,
    anchorState: MutableValue<OverlayEntry>
): @Composable () -> Unit = {
    Layout(
        content = {
            AnchorContent(anchorState)
        },
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                popup()
            }
            .onGloballyPositioned {
                layoutState.measure(Offset(it.positionInWindow().x, it.positionInRoot().y))
            }
            .alpha(if (layoutState.canCalculatePosition) 1f else 0f),
        measurePolicy = OverlayMeasurePolicy
    )
}
