/*
 * A constraint block that puts the element's top below the anchor reference's bottom and ties its
 * start and end to the parent's edges, each with zero margin.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainedLayoutReference as ScrollAnchorState

class EdgeConstraintBlock(private val anchorRef: ScrollAnchorState) : (ConstraintScope) -> Unit {
    override fun invoke(scope: ConstraintScope) {
        LayoutDefaults4.applyWithDefaults(scope.top, anchorRef.bottom, 0.0f, 6)
        DefaultsHelper.applyDefaultPadding(scope.start, scope.parent.start, 0.0f, 6)
        DefaultsHelper.applyDefaultPadding(scope.end, scope.parent.end, 0.0f, 6)
    }
}
