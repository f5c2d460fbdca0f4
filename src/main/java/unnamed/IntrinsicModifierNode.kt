/*
 * Base Compose modifier element whose four intrinsic size queries each pass the given size
 * straight to one ItemMetrics method, and which chains and folds as a single element.
 */
package unnamed

import androidx.compose.ui.Modifier

abstract class IntrinsicModifierNode : KK1 {
    override fun minIntrinsicHeight(scope: androidx.compose.ui.layout.IntrinsicMeasureScope, measurable: ItemMetrics, height: Int): Int {
        // Minimum height comes from getOffset, not a height method, with the given height passed
        // through unchanged.
        return measurable.getOffset(height)
    }
    override infix fun then(other: Modifier): Modifier = ModifierUtils.chain(this, other)
    override fun N0(predicate: (Modifier.Element) -> Boolean): Boolean = TextUtilsKt.test(this, predicate)
    override fun minIntrinsicWidth(scope: androidx.compose.ui.layout.IntrinsicMeasureScope, measurable: ItemMetrics, height: Int): Int = measurable.getSize(height)
    /**
     * Folding visits only this element: the operation runs once with the initial value and this.
     */
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = operation(initial, this)
    override fun maxIntrinsicHeight(scope: androidx.compose.ui.layout.IntrinsicMeasureScope, measurable: ItemMetrics, height: Int): Int = measurable.getHeight(height)
    override fun maxIntrinsicWidth(scope: androidx.compose.ui.layout.IntrinsicMeasureScope, measurable: ItemMetrics, height: Int): Int = measurable.getWidth(height)
}
