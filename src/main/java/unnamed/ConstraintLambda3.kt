/*
 * Constraint block that pins the constrained element's top and bottom to the parent's, with the
 * default padding helper, and its start to the given reference's end.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainedLayoutReference as ScrollAnchorState

class ConstraintLambda3(private val reference: ScrollAnchorState) : (ConstraintScope) -> Unit {
    override fun invoke(constrainAs: ConstraintScope) {
        with(constrainAs) {
            applyDefaultPadding(top, parent.top)
            val bottomAnchor = parent.bottom
            applyDefaultPadding(bottom, bottomAnchor)

            start.applyWithDefaults(reference.end)
        }
    }
}
