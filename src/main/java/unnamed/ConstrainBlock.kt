/*
 * Applies defaults to a constraint scope. The cross axis is linked to the refs' next anchor, and
 * the main axis gets default padding against the parent's vertical anchor.
 */
package unnamed

class ConstrainBlock(val scope: ConstraintRefs) : (ConstraintScope) -> Unit {
    override fun invoke(constrainScope: ConstraintScope) {
        val crossAxis = constrainScope.crossAxis
        applyWithDefaults(crossAxis, scope.nextAnchor)
        val verticalAnchor = constrainScope.parent.verticalAnchor
        applyDefaultPadding(constrainScope.mainAxis, verticalAnchor)
    }
}
