/*
 * Modifier node base class that answers all four intrinsic-size queries by passing the given size
 * to an ItemMetrics lookup. Those overrides are final, so subclasses can supply only the rest of
 * MeasurePolicy.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasureScope

abstract class IntrinsicMeasureModifier : Modifier.Node(), MeasurePolicy {
    final override fun maxIntrinsicWidth(
        scope: IntrinsicMeasureScope,
        itemMetrics: ItemMetrics,
        size: Int
    ): Int {
        return itemMetrics.getOffset(size)
    }

    final override fun maxIntrinsicHeight(
        scope: IntrinsicMeasureScope,
        itemMetrics: ItemMetrics,
        size: Int
    ): Int {
        return itemMetrics.getSize(size)
    }

    /**
     * Each override ignores scope, so the result depends only on itemMetrics and size.
     */
    final override fun minIntrinsicWidth(
        scope: IntrinsicMeasureScope,
        itemMetrics: ItemMetrics,
        size: Int
    ): Int {
        return itemMetrics.getHeight(size)
    }

    final override fun minIntrinsicHeight(
        scope: IntrinsicMeasureScope,
        itemMetrics: ItemMetrics,
        size: Int
    ): Int {
        return itemMetrics.getWidth(size)
    }
}
