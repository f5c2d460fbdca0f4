/*
 * Links the composable's top to the bottom of constraintSet through applyWithDefaults, then its
 * start and end to the parent's start and end through applyDefaultPadding.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintApplier(private val constraintSet: ConstraintRefs) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val anchor = constraintSet.bottom
        val top = scope.top
        applyWithDefaults(top, anchor)
        val parentRefs = scope.parent
        val parentStart = parentRefs.start
        applyDefaultPadding(scope.start, parentStart)
        val parentEnd = parentRefs.end
        applyDefaultPadding(scope.end, parentEnd)
    }
}
