/*
 * Constrain block that places an element below the given reference and centers it horizontally
 * between the parent's edges.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainAsLambda2(
    val constraints: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {


    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(constraints.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
