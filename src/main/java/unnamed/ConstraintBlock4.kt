/*
 * Constraint block that puts an element's top 5 below the captured refs' next anchor, its start at
 * the parent's far previous anchor, and its bottom at the parent's next anchor.
 */
package unnamed

class ConstraintBlock4(val constraintSet: ConstraintRefs) :
    (ConstraintScope) -> Unit {
    override fun invoke(m: ConstraintScope) {
        val constrainScope = m
        applyWithDefaults(
            anchorable = constrainScope.top,
            anchor = constraintSet.nextAnchor,
            margin = 5.0f,
            mask = 0
        )
        applyDefaultPadding(
            anchorable = constrainScope.start,
            anchor = m.parent.farPreviousAnchor
        )
        applyWithDefaults(
            anchorable = constrainScope.bottom,
            anchor = m.parent.nextAnchor
        )
    }
}
