/*
 * Constraint block for one layout reference: zs4.a receives its top with the parent's top and its
 * bottom with the given horizontal anchor, and linkTo places it horizontally between two other
 * references.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class ChainConstraints(
    val top: ConstraintLayoutBaseScope.HorizontalAnchor,
    val bottom: ConstrainedLayoutReference,
    val chain: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        zs4.a(constrainScope.top, constrainScope.parent.top, 0.0f, 6)
        zs4.a(constrainScope.bottom, top, 0.0f, 6)
        // Sits between bottom's end and chain's start with a 16 dp start margin; bias 0.25 leaves
        // a quarter of the free space before it and three quarters after it.
        constrainScope.linkTo(bottom.end, chain.start, 16f.dp, bias = 0.25f)
    }
}
