/*
 * Applies a fixed constraint setup: the next and current constraints get defaults at their
 * anchors, the two previous constraints get default padding, and then a 360:640 dimension ratio
 * and spread chain style are set.
 */
package unnamed

internal object ConstraintBlock3 : (ConstraintScope) -> Unit {
    override fun invoke(scope: ConstraintScope) {
        val ids = scope.refs
        scope.nextConstraint.applyWithDefaults(
            ids.nextAnchor
        )
        scope.farPreviousConstraint.applyDefaultPadding(ids.farPreviousAnchor)
        scope.currentConstraint.applyWithDefaults(
            ids.currentAnchor
        )
        scope.previousConstraint.applyDefaultPadding(ids.previousAnchor)
        scope.setDimensionRatio(DimensionSpec("360:640"))
        scope.chainStyle = DimensionSpec("spread")
    }
}
