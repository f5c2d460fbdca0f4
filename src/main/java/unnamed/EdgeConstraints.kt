/*
 * Pins each edge of the scope to the matching edge of its parent. Top and bottom go through
 * applyWithDefaults, and start and end go through applyDefaultPadding.
 */
package unnamed

internal object EdgeConstraints : Function1<ConstraintScope, Unit> {
    override fun invoke(scope: ConstraintScope) {
        val top = scope.top

        val parent = scope.parent
        applyWithDefaults(top, parent.top)

        val parentStart = parent.start
        val start = scope.start
        applyDefaultPadding(start, parentStart)

        val parentEnd = parent.end
        val end = scope.end
        applyDefaultPadding(end, parentEnd)

        val parentBottom = parent.bottom
        applyWithDefaults(scope.bottom, parentBottom)
    }
}
