package unnamed

class ConstraintLambda2(
    private val targetState: ScrollAnchorState
) : (ConstraintScope) -> Unit {
    override fun invoke(offset: ConstraintScope) {
        // Both calls pass constraint set 4, so start and top edges update the same set.
        applyDefaultPadding(
            anchorSetBackup = targetState.currentAnchor,
            anchorSetFallback = offset.start,
            minWidthConstraint = -4,
            constraintSet = 4
        )
        applyWithDefaults(
            anchorSet = targetState.previousAnchor,
            anchor = offset.top,
            baselinePadding = -10,
            constraintSet = 4
        )
    }
}
