package unnamed

import androidx.compose.ui.layout.MeasureResult

/**
 * Adapts a policy written against LazyMeasureScope so it can run where a
 * CraftsmenLayoutMeasureScope is supplied.
 */
class MeasurePolicyLambda(
    val ownerProvider: CraftsmenLayoutMeasureScopeFactory,
    val measurePolicy: (LazyMeasureScope, ConstraintPacked) -> MeasureResult
) : (CraftsmenLayoutMeasureScope, ConstraintPacked) -> MeasureResult {

    override fun invoke(
        scopeMeasurable: CraftsmenLayoutMeasureScope,
        constraints: ConstraintPacked
    ): MeasureResult {
        val value = constraints.value
        // A new wrapper scope is built on every measure pass, pairing the owner provider with the
        // incoming scope.
        val measureScope = LazyMeasureScopeImpl(ownerProvider, scopeMeasurable)
        // The constraints are passed on unchanged, rewrapped from their packed value.
        return measurePolicy.invoke(measureScope, ConstraintPacked(value))
    }
}
