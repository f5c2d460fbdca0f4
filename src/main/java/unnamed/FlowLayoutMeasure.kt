/*
 * Places children in bands, each containerHeight tall. The first row has fixed-width slots, and
 * each group after it gets its own band where items flow by their own widths. It also publishes
 * the start x in dp through valueState. Only when items has exactly seven entries does it measure
 * one more child to span the groups.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Placeable

import kotlin.math.roundToInt

class FlowLayoutMeasure(
    val padding: Int,
    val spacing: Int,
    val valueState: Wrap<Dp>,
    val density: MeasureScope,
    val firstRow: ArrayList<Placeable>,
    val containerHeight: Int,
    val groups: List<List<Placeable>>,
    val items: List<Any>,
    val measurables: List<PlaceableMeasurer>,
    val constraints: Long,
    val lineSpacing: Int,
    val rowSpacing: Int,
    val trailing: ArrayList<Placeable>,
) : (Placeable.CommonPlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.CommonPlacementScope) {
        var nextX = padding + spacing

        // Publish the start offset in dp
        with(density) { valueState.value = nextX.toDp() }

        // Place the first row
        var xAcc = nextX
        // Each first-row item gets a slot of lineSpacing plus spacing whatever its width; padding
        // 8, spacing 4 and lineSpacing 40 give slots at x 12, 56, 100.
        for (item in firstRow) {
            placementScope.place(
                item,
                LayoutMath.centeredOffset(lineSpacing, item.width, 2, xAcc),
                (containerHeight - item.height) / 2
            )
            xAcc += lineSpacing + spacing
        }

        var lastEndY = 0
        var firstStartY = 0

        var currentY = containerHeight
        // currentY starts below the first row, and each group adds rowSpacing before and
        // containerHeight after; containerHeight 50 and rowSpacing 10 give group bands at y 60,
        // 120, 180.
        groups.forEachIndexed { index, group ->
            currentY += rowSpacing

            // Optional item at the start of the row
            trailing.getOrNull(index)?.let {
                placementScope.place(it, 0, LayoutMath.centeredOffset(containerHeight, it.height, 2, currentY))
            }

            nextX = padding + spacing
            group.forEachIndexed { i, placeable ->
                val y = LayoutMath.centeredOffset(containerHeight, placeable.height, 2, currentY)
                placementScope.place(placeable, nextX, y)
                nextX += placeable.width + spacing

                // The spanning child runs from the top of the first group's first item to the
                // bottom of the last group's first item; with one group both come from the same
                // item.
                if (index == 0 && i == 0) firstStartY = y
                if (index == groups.lastIndex && i == 0) lastEndY = y + placeable.height
            }

            currentY += containerHeight
        }

        // Optional extra image logic
        if (items.size == 7) {
            val imageSize = lastEndY - firstStartY
            val measurable = measurables.first()

            val cst = Constraints(constraints).copy(minHeight = imageSize, maxHeight = imageSize)
            val placeable = measurable.measure(cst)

            // With spacing 4, lineSpacing 40 and padding 8 this is 2 + 200 + 20 + 8 = 230.
            val xOffset = (spacing * 0.5f).roundToInt() + (lineSpacing * 5 + (spacing * 5 + padding))
            placementScope.place(placeable, LayoutMath.centeredOffset(0, placeable.width, 2, xOffset), firstStartY)
        }
    }
}
