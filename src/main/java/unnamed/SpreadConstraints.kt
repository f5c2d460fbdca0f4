package unnamed

import androidx.constraintlayout.compose.Dimension

/**
 * Holds no state, so one instance serves every call. It applies margins 20, 25 and 30 from parent
 * anchors.
 */
object SpreadConstraints : Function1<m70, Unit> {
    override fun invoke(constrainScope: m70) {
        val top = constrainScope.d
        val parent = constrainScope.c
        zs4.a(top, parent.d, 20f, 4)
        val parentAnchor = parent.f
        zs4.a(constrainScope.f, parentAnchor, 25f, 4)
        val parentVerticalAnchor = parent.e
        gh1.a(constrainScope.e, parentVerticalAnchor, 30f, 4)
        constrainScope.c(Dimension.fillToConstraints)
    }
}
