package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ScrollAnchorState

class ConstraintBlock11(
    private val reference: ScrollAnchorState
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // Both offsets are negative: -4.dp from the reference's top and -10.dp from its end.
        constrainAs.top.applyWithDefaults(reference.currentAnchor, -4.dp, 4)
        constrainAs.start.applyDefaultPadding(reference.previousAnchor, -10.dp, 4)
    }
}
