/*
 * Constraint lambda that pins a layout element's top and end to the matching edges of ref.
 */
package unnamed

import androidx.compose.ui.unit.dp
import kotlin.Unit

class ConstraintBlock5(val ref: ConstraintRefs) : (ConstraintScope) -> Unit {
    override fun invoke(obj: ConstraintScope) {
        val constrainScope = obj
        // The negative margins let the element overlap past ref's edges.
        constrainScope.top.linkTo(
            ref.top,
            margin = (-4).dp,
        )
        val id = ref.end
        constrainScope.end.linkTo(
            id,
            margin = (-11).dp,
        )
        return
    }

}
