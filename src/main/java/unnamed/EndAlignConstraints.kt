/*
 * Constraint block for the footer: zs4.a receives its bottom and the parent's bottom, and gh1.a
 * its start and the reference's start, both with zero margin.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EndAlignConstraints(
    val refs: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        zs4.a(constrainScope.bottom, constrainScope.parent.bottom, 0.0f, 6)
        gh1.a(constrainScope.start, refs.start, 0.0f, 6)
    }
}
