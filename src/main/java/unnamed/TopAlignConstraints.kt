package unnamed

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/**
 * Top comes from the guideline, the other two anchors from refs. The caller keys on both.
 */
class TopAlignConstraints(
    val top: ConstraintLayoutBaseScope.HorizontalAnchor,
    val refs: n70
) : Function1<m70, Unit> {
    override fun invoke(constrainScope: m70) {
        zs4.a(constrainScope.d, top, 0.0f, 6)
        gh1.a(constrainScope.e, refs.e, 0.0f, 6)
        gh1.a(constrainScope.g, refs.g, 0.0f, 6)
    }
}
