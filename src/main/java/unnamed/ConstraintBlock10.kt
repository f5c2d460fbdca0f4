/*
 * Constraint block for a ConstraintLayout child that sits between two sibling references and is
 * linked vertically to the parent's top and bottom.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainedLayoutReference as ScrollAnchorState

internal class ConstraintBlock10(
    private val startAnchor: ScrollAnchorState,
    private val endAnchor: ScrollAnchorState,
) : (ConstraintScope) -> Unit {
    // Links start/end to the neighbouring references and top/bottom to the parent
    override fun invoke(scope: ConstraintScope) {
        applyWithDefaults(scope.start, startAnchor.end, 0.0f, 6)
        val parent = scope.parent
        val top = parent.top
        applyDefaultPadding(scope.top, top, 0.0f, 6)
        val bottom = parent.bottom
        applyDefaultPadding(scope.bottom, bottom, 0.0f, 6)
        applyWithDefaults(scope.end, endAnchor.start, 0.0f, 6)
        // Re-links start and end with bias 0.3, so the child sits 30% of the free horizontal space
        // from the start anchor instead of centred.
        scope.linkTo(startAnchor.end, endAnchor.start, bias = 0.3f)
    }
}
