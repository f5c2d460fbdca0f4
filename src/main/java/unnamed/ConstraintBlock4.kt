package unnamed

class ConstraintBlock4(val constraintSet: ConstraintRefs) :
    (ConstraintScope) -> Unit {
    override fun invoke(m: ConstraintScope) {
        val constrainScope = m
        // Only the top gets an explicit value of 5; start and bottom rely on defaults.
        applyWithDefaults(
            constrainRef = constrainScope.top,
            constrain = constraintSet.nextAnchor,
            value = 5.0f
        )
        applyDefaultPadding(
            constrainRef = constrainScope.start,
            constrain = m.parent.farPreviousAnchor
        )
        applyWithDefaults(
            constrainRef = constrainScope.bottom,
            constrain = m.parent.nextAnchor
        )
    }
}
