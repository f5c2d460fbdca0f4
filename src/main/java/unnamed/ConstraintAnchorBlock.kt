/*
 * Constraint block that links the scope's top to currentAnchor and its start to previousAnchor,
 * passing two integer arguments for each link.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainedLayoutReference as ScrollAnchorState

class ConstraintAnchorBlock(val refs: ScrollAnchorState) : (ConstraintScope) -> Unit {
    override fun invoke(scope: ConstraintScope) {
        val anchor = scope.top
        anchor.applyWithDefaults(refs.currentAnchor, -4, 4)
        scope.start.applyDefaultPadding(refs.previousAnchor, -10, 4)
    }
}
