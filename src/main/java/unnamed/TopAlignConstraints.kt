/*
 * Constraint block for the stack: zs4.a receives its top and the anchor, and gh1.a its start and
 * end with the reference's start and end.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class TopAlignConstraints(
    val top: ConstraintLayoutBaseScope.HorizontalAnchor,
    val refs: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        zs4.a(constrainScope.top, top, 0.0f, 6)
        gh1.a(constrainScope.start, refs.start, 0.0f, 6)
        // Start and end both follow the reference, so the stack spans the same horizontal range as
        // it.
        gh1.a(constrainScope.end, refs.end, 0.0f, 6)
    }
}
