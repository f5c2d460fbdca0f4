/*
 * Adapts measure policies between scope types. invoke wraps the incoming scope in
 * LazyMeasureScopeImpl with the owner provider and rebuilds the constraints from their packed
 * value before delegating. The companion measures a single child with horizontally offset
 * constraints and lays it out through MeasurePolicyLambda2, which receives the placeable and the
 * spacing in pixels.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasureResult

class MeasurePolicyLambda(
    val ownerProvider: CraftsmenLayoutMeasureScopeFactory,
    val measurePolicy: (LazyMeasureScope, Constraints) -> MeasureResult
) : (CraftsmenLayoutMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(
        scopeMeasurable: CraftsmenLayoutMeasureScope,
        constraints: Constraints
    ): MeasureResult {
        // The constraints are unpacked and rebuilt from the same raw value, so the delegate gets
        // equal constraints.
        val value = constraints.value
        val measureScope = LazyMeasureScopeImpl(ownerProvider, scopeMeasurable)
        return measurePolicy.invoke(measureScope, Constraints(value))
    }

    companion object : (MeasureHost, MeasurableChild, Constraints) -> Any? {
        override fun invoke(
            scope: MeasureHost,
            measurable: MeasurableChild,
            constraints: Constraints,
        ): Any? {
            val constraintValue = constraints.value
            // The default spacing is rounded to whole pixels for this density; the same integer
            // sets both the size offset and the value given to the placement lambda.
            val i = scope.roundToPx(ContentDefaults2.defaultSpacing)
            // Measures the child wider by the spacing on both sides and reports it that much narrower
            val extraWidth = i * 2
            val placeable = measurable.measure(
                Constraints2.offset(
                    constraintValue,
                    extraWidth,
                    0,
                ),
            )
            val height = placeable.height
            // For example, spacing of 8 px gives extraWidth 16; a child that measures 316 wide is
            // reported as 300 wide at its own height.
            return scope.layout(
                placeable.width - extraWidth,
                height,
                MeasurePolicyLambda2(placeable, i),
            )
        }
    }
}
