/*
 * Acts as a constrainAs block, linking the scope to the wrapped reference's anchors in two passes.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ScrollAnchorState

class ConstrainAsBlock4(
    private val constraints: ScrollAnchorState
) : (ConstraintScope) -> Unit {
    override fun invoke(scope: ConstraintScope) {
        val farPreviousAnchor = constraints.farPreviousAnchor
        val previousAnchor = constraints.previousAnchor
        val startOffset = 0f 
        val endOffset = 0f
        val bias = 0.2f
        // Both offsets are 0f, so every margin is 0dp; this link uses bias 0.75 and the next uses
        // the 0.2 in bias.
        scope.linkTo(constraints.currentAnchor, constraints.nextAnchor, endOffset.dp, bias = 0.75f)
        scope.linkTo(farPreviousAnchor, previousAnchor, startOffset.dp, endOffset.dp, bias = bias)
    }
}
