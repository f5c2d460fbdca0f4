package unnamed

import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Made with a scroll state, it constrains the top to the state's next anchor and start and end to
 * the parent's anchors; made with a reference, it places the element below the reference,
 * constrained between the parent's start and end.
 */
class ConstraintBlock private constructor(
    private val constraints: ScrollAnchorState?,
    val reference: ConstrainedLayoutReference?,
) : (ConstraintScope) -> Unit {
    constructor(constraints: ScrollAnchorState) : this(constraints, null)

    constructor(reference: ConstrainedLayoutReference) : this(null, reference)

    override fun invoke(scope: ConstraintScope) {
        if (reference != null) {
            with(scope) {
                top.linkTo(reference.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            return
        }
        val constraints = requireNotNull(constraints)
        scope.top.applyWithDefaults(constraints.nextAnchor)
        val parent = scope.parent
        scope.start.applyDefaultPadding(parent.farPreviousAnchor)
        scope.end.applyDefaultPadding(parent.previousAnchor)
    }
}
