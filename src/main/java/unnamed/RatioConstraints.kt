/*
 * Constraint block for the image: top to the given anchor, bottom to the parent's bottom, end to
 * the parent's end with 164 and flag 4.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class RatioConstraints(
    val top: ConstraintLayoutBaseScope.HorizontalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        zs4.a(constrainScope.top, top, 0.0f, 6)
        val parent = constrainScope.parent
        zs4.a(constrainScope.bottom, parent.bottom, 0.0f, 6)
        gh1.a(constrainScope.end, parent.end, 164f, 4)
        // Width fills the space the constraints leave, and height follows from width through the
        // ratio.
        constrainScope.width = Dimension.fillToConstraints
        // With a ratio of 741:501, a width of 741 px gives a height of 501 px.
        val ratio = Dimension.ratio("741:501")
        // Stored through the scope's delegated property
        constrainScope.height = ratio
    }
}
