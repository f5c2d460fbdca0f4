/*
 * A Compose layout modifier node that sizes its content to measured text, keeping its results in a
 * shared TextSelectionState. On each measure pass it stores new measure inputs in the state's
 * layout cache and measures the text from them plus the non-measure inputs set earlier. It then
 * runs an optional onTextLayout callback and measures the wrapped content to the text's size. Node
 * coordinates, the first line height and the two baselines are written back into the same state.
 * Intrinsic size queries are passed on to MathOps.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.min
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf

/**
 * applyOffset decides whether firstLineHeight gets the real first line height or 0 dp;
 * alignmentLines starts null and is filled by the first measure pass.
 */
internal class AlignmentLineModifier(
    var layoutState: TextSelectionState,
    var applyOffset: Boolean,
    var alignmentLines: MutableMap<AlignmentLine, Int>?
) : NodeUpdateListener, ExtraLayerScope, Modifier.Node(), LayoutModifierNode {

    /**
     * Each update overwrites the stored coordinates, so layoutState always holds those from the
     * latest update.
     */
    override fun onNodeUpdated(coordinates: androidx.compose.ui.node.NodeCoordinator) {
        this.layoutState.coordinates.value = coordinates
    }

    override fun minIntrinsicWidth(
        measureScope: androidx.compose.ui.layout.IntrinsicMeasureScope, measurable: IntrinsicMeasurable, i: Int
    ): Int {
        return MathOps.minIntrinsic(this, measureScope, measurable, i)
    }

    override fun maxIntrinsicHeight(
        measureScope: androidx.compose.ui.layout.IntrinsicMeasureScope, measurable: IntrinsicMeasurable, i: Int
    ): Int {
        return MathOps.maxIntrinsic(this, measureScope, measurable, i)
    }

    override fun measure(measureScope: MeasureScope, measurable: Measurable, j: Long): MeasureResult {
        val layoutManager = this.layoutState
        val layoutDirection: LayoutDirection = measureScope.layoutDirection
        val fontFamilyResolver = currentValueOf(LocalFontFamilyResolver)
        val newValue = TextLayoutCache.MeasureInputs(
            measureScope,
            layoutDirection,
            fontFamilyResolver,
            j
        )
        val cache = layoutManager.layoutCache
        cache.measureInputsState.value = newValue
        // The non-measure inputs must have been set before the first measure, otherwise measuring
        // throws IllegalStateException.
        val measureInputs = cache.nonMeasureInputsState
        val nonMeasureInputs = measureInputs.value
            ?: error("Called layoutWithNewMeasureInputs before updateNonMeasureInputs")

        val measureResult = cache.measure(nonMeasureInputs, newValue)

        val measureBlock = layoutManager.onTextLayout
        // Runs only when a callback is set, after the text is measured and before the wrapped
        // content is measured.
        measureBlock?.invoke(measureScope, Placement(layoutManager))

        // The measured size is packed as width in the upper and height in the lower 32 bits.
        val axisLayout = measureResult.size
        val rows = (axisLayout shr 32).toInt()

        val columns = (axisLayout and 0xffffffffL).toInt()

        // Fit the measured size into constraints, giving the width precedence.
        val a = min(rows, 262142)
        // minWidth is the text width capped at 262142 and maxWidth is the same, except that an
        // Int.MAX_VALUE width leaves maxWidth unbounded. Both height bounds become min(coerced
        // width, text height), except that an Int.MAX_VALUE height leaves the maximum unbounded.
        // For a 300 px wide text, both width bounds are 300.
        val width = if (rows == Int.MAX_VALUE) Int.MAX_VALUE else min(rows, 262142)

        val maxHeight = (if (width == Int.MAX_VALUE) a else width).coerceConstraint()
        val maxWidth = if (columns != Int.MAX_VALUE) min(maxHeight, columns)
        else Int.MAX_VALUE

        val measurable1 = measurable.measure(
            Constraints(
                a, width, min(maxHeight, columns), maxWidth
            )
        )
        val borderSize = layoutState

        // The first line height is rounded up to whole pixels before being converted to dp;
        // without applyOffset, 0 dp is stored.
        val borderThickness = if (applyOffset) with(measureScope) {
            ceilToIntPx(measureResult.multiParagraph.getLineHeight(0)).toDp()
        }.value
        else 0f

        borderSize.firstLineHeight.value = Dp(borderThickness)

        // The map is kept in the field and reused on later passes; on the first pass it is created
        // with room for its two entries.
        val alignmentLines = this.alignmentLines
            ?: LinkedHashMap<AlignmentLine, Int>(2)

        // Baselines are rounded to the nearest whole pixel before being reported.
        val firstPorosity = Math.round(measureResult.firstBaseline)
        alignmentLines[FirstBaseline] = firstPorosity

        val n = Math.round(measureResult.lastBaseline)
        alignmentLines[LastBaseline] = n

        this.alignmentLines = alignmentLines

        // The layout reports the measured text size, not the child's, and places the child at the
        // origin.
        return measureScope.layout(
            rows,
            columns,
            alignmentLines
        ) {
            measurable1.placeRelative(
                0, 0
            )
        }
    }

    override fun maxIntrinsicWidth(
        measureScope: androidx.compose.ui.layout.IntrinsicMeasureScope, measurable: IntrinsicMeasurable, i: Int
    ): Int {
        return MathOps.maxIntrinsicWidth(this, measureScope, measurable, i)
    }

    override fun minIntrinsicHeight(
        measureScope: androidx.compose.ui.layout.IntrinsicMeasureScope, measurable: IntrinsicMeasurable, i: Int
    ): Int {
        return MathOps.minIntrinsicHeight(this, measureScope, measurable, i)
    }
}
