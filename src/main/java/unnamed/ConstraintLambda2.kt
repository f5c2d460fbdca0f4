package unnamed

import androidx.constraintlayout.compose.ConstrainedLayoutReference as ScrollAnchorState

class ConstraintLambda2(
    private val targetState: ScrollAnchorState
) : (ConstraintScope) -> Unit {
    override fun invoke(offset: ConstraintScope) {
        // Top follows the target's top at -4 dp and start follows its end at -10 dp.
        offset.top.applyDefaultPadding(
            anchor = targetState.currentAnchor,
            margin = -4,
            mask = 4
        )
        offset.start.applyWithDefaults(
            anchor = targetState.previousAnchor,
            margin = -10,
            mask = 4
        )
    }
}
