/*
 * Layout modifier that insets its child by a padding computed from its own PaddingValues and the
 * value read for ContentPaddingTraversableKey. onEvent reads that key, stores
 * paddingValues.combine(consumed) as the padding measure uses, and stores
 * consumed.zipState(paddingValues) as the value published under the same key. Both states start as
 * paddingValues alone, so measuring before onEvent uses only the own padding.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf

class PaddingValuesModifier(val paddingValues: PaddingValues) : LayoutModifier,
    PointerInjectorNode, ParentDataWrapperNode<PaddingValues> {

    val contentPaddingState = mutableStateOf(paddingValues)
    val insetState = mutableStateOf(paddingValues)

    override fun onEvent(scope: ModifierLocalReader) {
        val consumed = scope.read(ContentPaddingTraversableKey)
        contentPaddingState.value = paddingValues.combine(consumed)
        insetState.value = consumed.zipState(paddingValues)
    }

    override val key
        get() = ContentPaddingTraversableKey

    override val value: PaddingValues
        get() = insetState.value

    /**
     * Equality and hash use paddingValues only, not the two states.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is PaddingValuesModifier) {
            return false
        }

        return other.paddingValues == this.paddingValues
    }

    override fun hashCode(): Int {
        return paddingValues.hashCode()
    }

    /**
     * Shrinks the constraints by the horizontal and vertical padding sums, then sizes the layout
     * as child plus padding within the constraints: left 8 and right 4 give x = 12, so a 100 wide
     * child yields constrainWidth(112), placed at (8, top).
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        with(contentPaddingState) {
            val nodeRelativePadding = value.getLeft(this@measure, layoutDirection)
            val nodeRelativePaddingY = value.getTop(this@measure)
            val textPadding = value.getRight(this@measure, layoutDirection)
            val endPadding = value.getBottom(this@measure)

            val x = textPadding + nodeRelativePadding
            val y = endPadding + nodeRelativePaddingY
            val z = measurable.measure(constraints.offset(-x, -y))
            layout(
                constraints.constrainWidth(z.width + x),
                constraints.constrainHeight(z.height + y)
            ) {
                z.place(nodeRelativePadding, nodeRelativePaddingY)
            }
        }
}
