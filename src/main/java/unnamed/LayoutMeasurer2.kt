package unnamed

import androidx.compose.ui.layout.MeasureScope

/**
 * The measure scope of a lazy layout: a [MeasureScope] that also measures the item at an index
 * (its composed children) with packed constraints.
 */
interface LayoutMeasurer2 : MeasureScope {
    fun measure(index: Int, constraints: Long): List<PositionedLayoutNode>
}
