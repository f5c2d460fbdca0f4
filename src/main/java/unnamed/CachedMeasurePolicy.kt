/*
 * Memoizes a measure result: the wrapped block runs again only when the packed constraints or the
 * scope's density differ from those of the previous call, and otherwise the earlier outcome is
 * returned.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

class CachedMeasurePolicy(
    private val measureBlock: LazyGridColumnsLambda
) : LayoutMeasurer3 {
    private var cachedResult: MeasureOutcome? = null
    private var lastConstraints: Long = Constraints2.create(0, 0, 15)
    private var lastDensity: Float = 0.0f

    override fun measure(scope: LayoutMeasurer2, constraints: Long): MeasureOutcome {
        val cached = cachedResult
        // The first call always measures, because cachedResult starts out null.
        if (cached != null && Constraints.areEqual(lastConstraints, constraints) && lastDensity == scope.getDensity()) {
            return cached
        }

        lastConstraints = constraints
        lastDensity = scope.getDensity()
        val packed = Constraints(constraints)
        return measureBlock.invoke(scope, packed).also { cachedResult = it }
    }
}
