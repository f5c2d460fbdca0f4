/*
 * Constraint block for the text: top, bottom and start are given to the parent's edges with
 * margins 20, 25 and 30.
 */
package unnamed

import androidx.constraintlayout.compose.Dimension

import androidx.constraintlayout.compose.ConstrainScope
object SpreadConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val top = constrainScope.top
        val parent = constrainScope.parent
        zs4.a(top, parent.top, 20f, 4)
        val parentAnchor = parent.bottom
        zs4.a(constrainScope.bottom, parentAnchor, 25f, 4)
        val parentVerticalAnchor = parent.start
        gh1.a(constrainScope.start, parentVerticalAnchor, 30f, 4)
        // Width fills the space the constraints leave; holding no state lets the caller remember
        // it once.
        constrainScope.width = Dimension.fillToConstraints
    }
}
