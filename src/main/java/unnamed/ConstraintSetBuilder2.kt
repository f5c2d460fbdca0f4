/*
 * Constrains a layout element so that it sits below the referenced element's bottom and spans to
 * the parent's bottom, start and end edges.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainedLayoutReference as ScrollAnchorState

class ConstraintSetBuilder2(
    private val constraints: ScrollAnchorState,
) : (ConstraintScope) -> Unit {
    override fun invoke(scope: ConstraintScope) {
        // The vertical links go through applyDefaultPadding, while the horizontal ones use
        // applyWithDefaults.
        scope.top.applyDefaultPadding(constraints.bottom)
        scope.bottom.applyDefaultPadding(scope.parent.bottom)
        scope.start.applyWithDefaults(scope.parent.start)
        scope.end.applyWithDefaults(scope.parent.end)
    }
}
