package unnamed

class ConstraintAnchorBlock(val refs: ScrollAnchorState) : (AnchorScope) -> Unit {
    /**
     * The primary anchor is applied before the secondary; both targets come from refs.
     */
    override fun invoke(scope: AnchorScope) {
        val anchor: Anchor = scope.primaryAnchor
        anchor.applyWithDefaults(refs.primaryTarget, -4, 4)
        scope.secondaryAnchor.applyDefaultPadding(refs.secondaryTarget, -10, 4)
    }
}
