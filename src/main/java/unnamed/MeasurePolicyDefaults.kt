/*
 * Computes a layout's intrinsic widths and heights by running its ordinary measure pass over
 * wrapped children, through Compose UI's internal intrinsics helpers that the file-wide
 * suppression lets Kotlin name. For a MeasurePolicy, each child is wrapped so its measured
 * placeable reports one of the child's intrinsic sizes, the policy measures under constraints
 * bounded on one axis only, and one side of the result is returned. For a LayoutModifierNode, the
 * node's measure is adapted to a block that NodeMeasuringIntrinsics runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.NodeMeasuringIntrinsics
import androidx.compose.ui.unit.Constraints

/**
 * The default intrinsic measurements of Compose's MeasurePolicy and LayoutModifierNode: the policy
 * (or node) measures the children under constraints bounded only on the other axis, and the
 * measured size is the intrinsic one. Policies that override the intrinsics hand on to these.
 */
object MeasurePolicyDefaults {
    /**
     * Shared by the four policy entry points, which differ only in the min/max and width/height
     * flags and the bounded axis of the constraints.
     */
    private fun MeasurePolicy.measureIntrinsic(
        scope: IntrinsicMeasureScope,
        measurables: List<*>,
        minMax: IntrinsicMinMax,
        widthHeight: IntrinsicWidthHeight,
        constraints: Constraints,
    ): Int {
        // Every element must be an IntrinsicMeasurable, or the cast throws a ClassCastException;
        // an empty list runs the policy with no children.
        val mapped = measurables.map { DefaultIntrinsicMeasurable(it as IntrinsicMeasurable, minMax, widthHeight) }
        // The policy's own measure runs here, but every child it measures answers with an
        // intrinsic size instead of a real measurement.
        val result = IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(mapped, constraints)
        // Only the asked-for side is kept: a width query discards the result's height.
        return if (widthHeight == IntrinsicWidthHeight.Width) result.width else result.height
    }

    /**
     * With height 100, the constraints are a maximum height of 100 and an unbounded width, so each
     * child reports its min intrinsic width at that height and the policy's measured width is the
     * answer.
     */
    @JvmStatic
    fun minIntrinsicWidth(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int =
        policy.measureIntrinsic(scope, measurables, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, Constraints(maxHeight = height))

    /**
     * Same as the min width, but each child reports its max intrinsic width.
     */
    @JvmStatic
    fun maxIntrinsicWidth(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int =
        policy.measureIntrinsic(scope, measurables, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, Constraints(maxHeight = height))

    /**
     * The width bounds the constraints and the height is left unbounded.
     */
    @JvmStatic
    fun minIntrinsicHeight(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int =
        policy.measureIntrinsic(scope, measurables, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, Constraints(maxWidth = width))

    @JvmStatic
    fun maxIntrinsicHeight(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int =
        policy.measureIntrinsic(scope, measurables, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, Constraints(maxWidth = width))

    /** minIntrinsicHeight under its short name. */
    @JvmStatic
    fun b(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int =
        minIntrinsicHeight(policy, scope, measurables, width)

    /** maxIntrinsicHeight under its short name. */
    @JvmStatic
    fun c(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int =
        maxIntrinsicHeight(policy, scope, measurables, width)

    /** maxIntrinsicWidth under its short name. */
    @JvmStatic
    fun d(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int =
        maxIntrinsicWidth(policy, scope, measurables, height)

    /** minIntrinsicWidth under its short name. */
    @JvmStatic
    fun e(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int =
        minIntrinsicWidth(policy, scope, measurables, height)

    /**
     * Calls the node's own measure with the given scope as its receiver.
     */
    private fun LayoutModifierNode.measureIn(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult =
        scope.measure(measurable, constraints)

    /**
     * A new block is built on each intrinsic query; it captures only the node.
     */
    private fun LayoutModifierNode.block(): NodeMeasuringIntrinsics.MeasureBlock {
        val node = this
        return object : NodeMeasuringIntrinsics.MeasureBlock {
            override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
                node.measureIn(this, measurable, constraints)
        }
    }

    /**
     * NodeMeasuringIntrinsics wraps the single measurable and runs the node's measure through the
     * block, as the policy path does for a list of children.
     */
    @JvmStatic
    fun minIntrinsicWidth(node: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int =
        NodeMeasuringIntrinsics.minWidth(node.block(), scope, measurable, height)

    @JvmStatic
    fun maxIntrinsicWidth(node: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int =
        NodeMeasuringIntrinsics.maxWidth(node.block(), scope, measurable, height)

    @JvmStatic
    fun minIntrinsicHeight(node: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int =
        NodeMeasuringIntrinsics.minHeight(node.block(), scope, measurable, width)

    @JvmStatic
    fun maxIntrinsicHeight(node: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int =
        NodeMeasuringIntrinsics.maxHeight(node.block(), scope, measurable, width)
}
