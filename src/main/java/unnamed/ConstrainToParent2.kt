package unnamed

import androidx.compose.ui.unit.dp

/**
 * Links the top to the parent's top with a 10 dp margin, and start and end to the parent's.
 */
val ConstrainToParent2: ConstrainAsScope.() -> Unit = {
    top.linkTo(parent.top, 10.dp)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
