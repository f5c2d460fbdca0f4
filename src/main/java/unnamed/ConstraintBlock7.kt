package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Holds one anchor and applies both constraints from it on every invoke.
 */
class ConstraintBlock7(val anchor: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    // Links the scope's anchors to the referenced anchors with negative margins
    override fun invoke(constraintScope: ConstrainScope) {
        gh1.a(constraintScope.start, anchor.start, -4f, 4)
        zs4.a(constraintScope.top, anchor.bottom, -10f, 4)
    }
}
