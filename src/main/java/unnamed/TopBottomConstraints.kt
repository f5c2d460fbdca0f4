/*
 * Constraint block for the box: top, start and end are given to the reference's matching edges
 * with zero margin and flag 6, so it lines up with the reference.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopBottomConstraints(
    val refs: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        zs4.a(constrainScope.top, refs.top, 0.0f, 6)
        gh1.a(constrainScope.start, refs.start, 0.0f, 6)
        gh1.a(constrainScope.end, refs.end, 0.0f, 6)
    }
}
