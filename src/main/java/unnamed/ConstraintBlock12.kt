/*
 * Constraint block that links the item's top, start, bottom and end to the parent's matching
 * edges, each with a margin of 0, so the item is bound to the parent on all four sides.
 */
package unnamed

class ConstraintBlock12 : (ConstraintScope) -> Unit {
    override fun invoke(constraintScope: ConstraintScope) {
        val top = constraintScope.top
        val parent = constraintScope.parent
        val parentTop = parent.top
        val start = constraintScope.start
        val parentStart = parent.start
        val bottom = constraintScope.bottom
        val parentBottom = parent.bottom
        val end = constraintScope.end
        val parentEnd = parent.end
        HorizontalAnchorLinker.applyWithDefaults(top, parentTop, 0.0f, 6)
        VerticalAnchorLinker.applyDefaultPadding(start, parentStart, 0.0f, 6)
        HorizontalAnchorLinker.applyWithDefaults(bottom, parentBottom, 0.0f, 6)
        VerticalAnchorLinker.applyDefaultPadding(end, parentEnd, 0.0f, 6)
    }
}
