/*
 * Supplies a ConstraintLayout constrain block that fills the parent vertically, pins the end to
 * the parent's end and starts 16dp after the end of the given anchor.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

public class ConstraintsBlock(
    @JvmField public val anchorRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            start.linkTo(anchorRef.end, 16.dp)
        }
    }
}
