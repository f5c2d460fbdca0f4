package unnamed

import androidx.compose.ui.layout.MeasureScope

/**
 * The measure scope of a lazy layout: a [MeasureScope] that also measures the item at an index
 * (its composed children) with packed constraints.
 */
interface LayoutMeasurer2 : MeasureScope {
    fun measure(index: Int, constraints: Long): List<PositionedLayoutNode>
}

/** The scope's [MeasureScope.density], in the getter form that the compiled measure policies call. */
fun LayoutMeasurer2.getDensity(): Float = density
