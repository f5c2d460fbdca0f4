package unnamed

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the start and the bottom of the constrained item to the parent.
 */
internal val ConstrainEdgesToParent: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    bottom.linkTo(parent.bottom)
}
