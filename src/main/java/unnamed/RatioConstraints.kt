package unnamed

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Places the image from the given guideline and a 164 margin, then fixes its proportions.
 */
class RatioConstraints(
    val top: ConstraintLayoutBaseScope.HorizontalAnchor
) : Function1<m70, Unit> {
    override fun invoke(constrainScope: m70) {
        zs4.a(constrainScope.d, top, 0.0f, 6)
        val parent = constrainScope.c
        zs4.a(constrainScope.f, parent.f, 0.0f, 6)
        gh1.a(constrainScope.g, parent.g, 164f, 4)
        constrainScope.c(Dimension.fillToConstraints)
        // Ratio string of 741 to 501, about 1.48 to 1.
        val ratio = Dimension.ratio("741:501")
        // Stored through the scope's delegated property
        constrainScope.height = ratio
    }
}
