package unnamed

/**
 * Holds one anchor and applies both constraints from it on every invoke.
 */
class ConstraintBlock7(val anchor: n70) : Function1<m70, Unit> {
    // Links the scope's anchors to the referenced anchors with negative margins
    override fun invoke(constraintScope: m70) {
        gh1.a(constraintScope.e, anchor.e, -4f, 4)
        zs4.a(constraintScope.d, anchor.f, -10f, 4)
    }
}
