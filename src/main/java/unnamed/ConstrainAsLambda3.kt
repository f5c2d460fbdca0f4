package unnamed

import androidx.constraintlayout.compose.ConstrainedLayoutReference as ScrollAnchorState

class ConstrainAsLambda3(
    private val constraintRef: ScrollAnchorState
) : (ConstraintScope) -> Unit {
    /**
     * Ties this element's top to the captured reference's top and its start to the reference's end.
     */
    override fun invoke(scope: ConstraintScope) {
        val refincl = constraintRef
        scope.top.applyWithDefaults(refincl.currentAnchor, -4, 4)
        scope.start.applyDefaultPadding(refincl.previousAnchor, -10, 4)
    }
}
