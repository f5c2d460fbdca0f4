/*
 * Constraint lambda that pins a scope's top to the given reference's next anchor, and its start
 * and end to two anchors of the scope's parent.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainedLayoutReference as ScrollAnchorState

class ConstraintBlock constructor(private val constraints: ScrollAnchorState) :
    (ConstraintScope) -> Unit {
    override fun invoke(scope: ConstraintScope) {
        scope.top.applyWithDefaults(constraints.nextAnchor)
        val parent = scope.parent
        scope.start.applyDefaultPadding(parent.farPreviousAnchor)
        scope.end.applyDefaultPadding(parent.previousAnchor)
    }
}
