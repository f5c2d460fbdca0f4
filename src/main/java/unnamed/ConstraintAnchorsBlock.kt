package unnamed

class ConstraintAnchorsBlock(
    private val constraints: ScrollAnchorState
) : (ConstraintScope) -> Unit {
    override fun invoke(scope: ConstraintScope) {
        scope.apply {
            // Top is linked to the anchor state's bottom, and start and end are linked to the
            // parent's edges.
            linkTopTo(top, constraints.bottom, 16, 4)
            val parentReference = parent
            linkSideTo(start, parentReference.start, 0.0F, 6)
            linkSideTo(end, parentReference.end, 0.0F, 6)
        }
    }
}
