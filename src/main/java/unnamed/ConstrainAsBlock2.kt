/*
 * A ConstraintLayout constraint block that pins an element's top and end edges to its parent's.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainAsBlock2 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }
}
