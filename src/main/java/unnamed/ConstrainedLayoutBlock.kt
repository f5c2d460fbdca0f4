/*
 * Applies fixed constraints to a composable: vertically between two anchors with bias 0.75,
 * horizontally between two others with bias 0.8, and every margin is zero.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ScrollAnchorState

class ConstrainedLayoutBlock(private val constraints: ScrollAnchorState) : Function1<ConstraintScope, Unit> {
    override fun invoke(scope: ConstraintScope) {
        // With bias 0.75, three quarters of the free vertical space between currentAnchor and
        // nextAnchor lies above the element and one quarter below it.
        scope.linkTo(
            top = constraints.currentAnchor,
            bottom = constraints.nextAnchor,
            topMargin = 0.dp,
            bias = 0.75f
        )
        // Placed between farPreviousAnchor and previousAnchor, with bias 0.8 leaning toward the
        // end.
        scope.linkTo(
            start = constraints.farPreviousAnchor,
            end = constraints.previousAnchor,
            startMargin = 0.dp,
            endMargin = 0.dp,
            bias = 0.8f
        )
    }
}
