package unnamed

import androidx.compose.ui.unit.dp

class ConstrainedLayoutBlock(private val constraints: ScrollAnchorState) : Function1<ConstraintScope, Unit> {
    override fun invoke(scope: ConstraintScope) {
        // Bias 0.75 skews placement toward nextAnchor rather than centring between the two
        // anchors.
        scope.linkHorizontally(
            start = constraints.currentAnchor,
            end = constraints.nextAnchor,
            startMargin = 0.dp,
            bias = 0.75f
        )
        // Placed between farPreviousAnchor and previousAnchor, with bias 0.8 leaning toward the
        // bottom.
        scope.linkVertically(
            top = constraints.farPreviousAnchor,
            bottom = constraints.previousAnchor,
            topMargin = 0.dp,
            bottomMargin = 0.dp,
            bias = 0.8f
        )
    }
}
