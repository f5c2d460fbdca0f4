package unnamed

class ConstrainAsBlock4(
    private val constraints: ScrollAnchorState
) : (ConstraintScope) -> Unit {
    override fun invoke(scope: ConstraintScope) {
        val farPreviousAnchor: ClosedMedia = constraints.farPreviousAnchor
        val previousAnchor: ClosedMedia = constraints.previousAnchor
        val startOffset = 0f 
        val endOffset = 0f
        val bias = 0.2f
        // Both links use zero offsets and differ only in their bias, 0.75 here and 0.2 below.
        scope.linkTo(constraints.currentAnchor, constraints.nextAnchor, endOffset, 0.75f)
        scope.linkToWithMargins(farPreviousAnchor, previousAnchor, startOffset, endOffset, bias)
    }
}
