/*
 * Constrains a reference to its parent: start to start and end to end with 0.0f, and top to top
 * with 10f.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

object ConstraintSetBuilder3 : Function1<ConstraintScope, Unit> {
    override fun invoke(p1: ConstraintScope) {
        val constraintScope = p1
        val parent = constraintScope.parent
        ConstrainAnchorsKt2.applyWithDefaults(constraintScope.start, parent.start, 0.0f, 6)
        applyDefaultPadding(constraintScope.top, parent.top, 10f, 4)
        ConstrainAnchorsKt2.applyWithDefaults(constraintScope.end, parent.end, 0.0f, 6)
    }
}
