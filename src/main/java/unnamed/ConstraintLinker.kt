/*
 * Constraint block passing the parent's start anchor with a 16 dp margin to
 * start.applyWithDefaults, and the parent's top with 16 dp to top.applyDefaultPadding.
 */
package unnamed

import androidx.compose.ui.unit.dp

object ConstraintLinker : Function1<ConstraintScope, Unit> {
    override fun invoke(constraintScope: ConstraintScope) {
        with(constraintScope) {
            val configured = start
            val refs = parent
            val currentAnchor = refs.start
            val margin = 16.dp
            configured.applyWithDefaults(currentAnchor, margin)

            val previousAnchor = refs.top
            val padding = 16.dp
            top.applyDefaultPadding(previousAnchor, padding)
        }
    }
}
