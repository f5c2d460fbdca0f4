package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the element below the reference, constrained between the parent's start and end.
 */
class ConstraintBlock(val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      top.linkTo(reference.bottom)

      start.linkTo(parent.start)

      end.linkTo(parent.end)
    }
  }
}
