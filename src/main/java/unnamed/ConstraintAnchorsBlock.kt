/*
 * Constraint block that links the scope's top to the given reference's bottom and its start and
 * end to the parent's start and end, through helper defaults.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainedLayoutReference as ScrollAnchorState

class ConstraintAnchorsBlock(
    private val constraints: ScrollAnchorState
) : (ConstraintScope) -> Unit {
    override fun invoke(scope: ConstraintScope) {
        scope.apply {
            LayoutDefaults4.applyWithDefaults(top, constraints.bottom, 16, 4)
            val parentReference = parent
            DefaultsHelper.applyDefaultPadding(start, parentReference.start, 0.0F, 6)
            DefaultsHelper.applyDefaultPadding(end, parentReference.end, 0.0F, 6)
        }
    }
}
