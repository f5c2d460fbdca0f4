package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/**
 * The three references are fixed at construction, so callers rebuild it whenever any one changes.
 */
class ChainConstraints(
    val top: ConstraintLayoutBaseScope.HorizontalAnchor,
    val bottom: n70,
    val chain: n70
) : Function1<m70, Unit> {
    override fun invoke(constrainScope: m70) {
        zs4.a(constrainScope.d, constrainScope.c.d, 0.0f, 6)
        zs4.a(constrainScope.f, top, 0.0f, 6)
        constrainScope.linkTo(bottom.g, chain.e, 16f.dp, bias = 0.25f)
    }
}
