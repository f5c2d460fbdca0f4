/*
 * Applies the scope's transform to a fixed input and stores the outcome in a shared FloatRef.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class FloatComputationLambda(
    private val result: Ref.FloatRef,
    private val input: Float,
) : suspend FloatTransformScope.() -> Unit {
    override suspend fun invoke(scope: FloatTransformScope) {
        result.element = scope.applyTo(input)
    }
}
