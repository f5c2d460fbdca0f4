package unnamed

class ConstrainAsLambda3(
    private val constraintRef: ScrollAnchorState
) : (ConstraintScope) -> Unit {
    /**
     * Ties this element's current and previous anchors to those of the captured reference.
     */
    override fun invoke(scope: ConstraintScope) {
        val refincl = constraintRef
        scope.currentAnchor.applyWithDefaults(refincl.currentAnchor, -4, 4)
        scope.previousAnchor.applyDefaultPadding(refincl.previousAnchor, -10, 4)
    }
}
