/*
 * Pins a composable inside a ConstraintLayout: its start follows startAnchor's end, its top sits
 * below endAnchor's bottom, and its end and bottom reach the parent's edges.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ApplyConstraints(
    private val startAnchor: ConstrainedLayoutReference,
    private val endAnchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.start.linkTo(startAnchor.end)
        p1.end.linkTo(p1.parent.end)
        p1.top.linkTo(endAnchor.bottom)
        p1.bottom.linkTo(p1.parent.bottom)
    }
}
