/*
 * Lays out a parent's children in two groups. Children whose parent data is not a ModifierWrapper
 * are matched by index to the rectangles from placeholderItems; each is measured to its
 * rectangle's floored size and placed at the rectangle's rounded top-left corner. ModifierWrapper
 * children go with showPlaceholder to PlaceholderMeasurables.create, which supplies their
 * placeables and lazy offsets. The layout always takes the incoming maximum width and height, and
 * the intrinsic sizes fall back to the interface defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.Placeable
import kotlin.math.floor
import kotlin.math.roundToInt
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

class ContentMeasurePolicy3(
    private val showPlaceholder: () -> Boolean,
    private val placeholderItems: () -> List<Rect2?>?
) : MeasurePolicy3 {
    override fun minIntrinsicWidth(p1: LayoutDensity, p2: List<Measurable?>, p3: Int): Int {
        return super.minIntrinsicWidth(p1, p2, p3)
    }

    override fun measure(
        p1: MeasureScope,
        p2: List<Measurable>,
        p3: Long
    ): MeasureResult {
        // Order is kept, so the i-th non-wrapper child pairs with the i-th rectangle. This list
        // must hold at least as many children as there are rectangles.
        val contentMeasurables = ArrayList<Measurable>(p2.size)
        for (index in 0 until p2.size) {
            if (p2[index].parentData !is ModifierWrapper) {
                contentMeasurables.add(p2[index])
            }
        }
        val placeholders = placeholderItems.invoke()

        // Measure & place placeholders
        val measurePlacements: MutableList<Pair<Placeable, PackedIntOffset>>?
        if (placeholders != null) {
            measurePlacements = placeholders.mapIndexed { index, rect ->
                if (rect != null) {
                    // A null rectangle leaves its child unmeasured and unplaced. Sizes are
                    // floored, so 12.7 by 8.2 becomes 12 by 8, and the last argument is always 5.
                    val placeable = contentMeasurables[index].measure(Constraints2.of(floor(rect.width).toInt(), floor(rect.height).toInt(), 5))
                     // The position is rounded rather than floored: a left of 3.5 gives 4. Left
                     // and top are packed into one Long for place.
                     val left = rect.left.roundToInt()
                     val top = rect.top.roundToInt()
                    Pair(placeable, PackedIntOffset(IntPairUtils.packIntPair(left, top)))
                } else {
                    null
                }
            }.filterNotNull().toMutableList()
        } else {
            measurePlacements = null
        }

        val placeholderMeasurements = measurePlacements

        val placeholderMeasurables = ArrayList<Measurable>(p2.size)
        for (index in 0 until p2.size) {
            if (p2[index].parentData is ModifierWrapper) {
                placeholderMeasurables.add(p2[index])
            }
        }

        val measuredPlaceholders = PlaceholderMeasurables.create(placeholderMeasurables, showPlaceholder)

        // Matched children are placed first and wrapper children after them. A wrapper with no
        // offset function, or one that yields null, is placed at packed offset 0.
        return p1.layout(ConstraintValues.maxWidth(p3), ConstraintValues.maxHeight(p3)) {
            placeholderMeasurements?.forEach { placement ->
                place(placement.first, placement.second.packedValue)
            }

            measuredPlaceholders?.forEach { placement ->
                place(placement.first, placement.second?.invoke()?.packedValue ?: 0L)
            }
        }
    }

    override fun maxIntrinsicWidth(p1: LayoutDensity, p2: List<Measurable?>, p3: Int): Int {
        return super.maxIntrinsicWidth(p1, p2, p3)
    }

    override fun minIntrinsicHeight(p1: LayoutDensity, p2: List<Measurable?>, p3: Int): Int {
        return super.minIntrinsicHeight(p1, p2, p3)
    }

    override fun maxIntrinsicHeight(p1: LayoutDensity, p2: List<Measurable?>, p3: Int): Int {
        return super.maxIntrinsicHeight(p1, p2, p3)
    }
}
