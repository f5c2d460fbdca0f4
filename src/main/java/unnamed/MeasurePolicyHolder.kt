@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.node.LayoutNode

/**
 * Represents a holder for the MeasurePolicy with a LayoutNode.
 */
internal class MeasurePolicyHolder(val layoutNode: LayoutNode, measurePolicy: MeasurePolicy2) {
    /**
     * Held in snapshot state, so reads of the policy during composition or measurement are
     * observed, and setMeasurePolicy can trigger them to run again.
     */
    private val measurePolicyState: MutableState<MeasurePolicy2> = mutableStateOf(measurePolicy)

    /**
     * Gets the measure policy.
     *
     * @return The measure policy.
     */
    fun getMeasurePolicy(): MeasurePolicy2 = measurePolicyState.value

    /**
     * Measures the minimum intrinsic width.
     *
     * @param height The height used in measuring the intrinsic width.
     * @return The minimum intrinsic width.
     */
    fun minIntrinsicWidth(height: Int): Int =
        getMeasurePolicy().minIntrinsicWidth(layoutNode.nodes.innerCoordinator, layoutNode.childMeasurables, height)

    /**
     * Measures the minimum intrinsic height.
     *
     * @param width The width used in measuring the intrinsic height.
     * @return The minimum intrinsic height.
     */
    fun minIntrinsicHeight(width: Int): Int =
        getMeasurePolicy().minIntrinsicHeight(layoutNode.nodes.innerCoordinator, layoutNode.childMeasurables, width)

    /**
     * Measures the maximum intrinsic width.
     *
     * @param height The height used in measuring the intrinsic width.
     * @return The maximum intrinsic width.
     */
    fun maxIntrinsicWidth(height: Int): Int =
        getMeasurePolicy().maxIntrinsicWidth(layoutNode.nodes.innerCoordinator, layoutNode.childMeasurables, height)

    /**
     * Measures the maximum intrinsic height.
     *
     * @param width The width used in measuring the intrinsic height.
     * @return The maximum intrinsic height.
     */
    fun maxIntrinsicHeight(width: Int): Int =
        getMeasurePolicy().maxIntrinsicHeight(layoutNode.nodes.innerCoordinator, layoutNode.childMeasurables, width)

    // Replaces the held MeasurePolicy.
    fun setMeasurePolicy(measurePolicy: MeasurePolicy2) {
        // mutableStateOf uses structural equality by default, so writing a policy equal to the
        // current one is not treated as a change.
        measurePolicyState.value = measurePolicy
    }
}

// The policy's intrinsic measurements in the call form the holder uses: the scope passed first.
private fun MeasurePolicy2.minIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int =
    with(this) { scope.minIntrinsicWidth(measurables, height) }

private fun MeasurePolicy2.minIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int =
    with(this) { scope.minIntrinsicHeight(measurables, width) }

private fun MeasurePolicy2.maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int =
    with(this) { scope.maxIntrinsicWidth(measurables, height) }

private fun MeasurePolicy2.maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int =
    with(this) { scope.maxIntrinsicHeight(measurables, width) }
